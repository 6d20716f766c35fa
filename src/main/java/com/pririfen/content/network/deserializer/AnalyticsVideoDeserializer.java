package com.pririfen.content.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pririfen.content.model.analytics.AnalyticsVideo;
import com.pririfen.content.model.analytics.AnalyticsMediaResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The analytics API sends a video either as an array of media entries or as a plain string: an array
 * becomes AnalyticsVideo.VideoList, anything else AnalyticsVideo.VideoString.
 */
public final class AnalyticsVideoDeserializer implements JsonDeserializer<AnalyticsVideo> {

    @Override
    public AnalyticsVideo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            List<AnalyticsMediaResponse> value = context.deserialize(json, new TypeToken<List<AnalyticsMediaResponse>>() {}.getType());
            return new AnalyticsVideo.VideoList(value);
        }
        return new AnalyticsVideo.VideoString(json.getAsString());
    }
}
