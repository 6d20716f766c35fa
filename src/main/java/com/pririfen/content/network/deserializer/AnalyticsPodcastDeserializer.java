package com.pririfen.content.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pririfen.content.model.analytics.AnalyticsPodcast;
import com.pririfen.content.model.analytics.AnalyticsMediaResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The analytics API sends a podcast either as an array of media entries or as a plain string: an array
 * becomes AnalyticsPodcast.PodcastList, anything else AnalyticsPodcast.PodcastString.
 */
public final class AnalyticsPodcastDeserializer implements JsonDeserializer<AnalyticsPodcast> {

    @Override
    public AnalyticsPodcast deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            List<AnalyticsMediaResponse> value = context.deserialize(json, new TypeToken<List<AnalyticsMediaResponse>>() {}.getType());
            return new AnalyticsPodcast.PodcastList(value);
        }
        return new AnalyticsPodcast.PodcastString(json.getAsString());
    }
}
