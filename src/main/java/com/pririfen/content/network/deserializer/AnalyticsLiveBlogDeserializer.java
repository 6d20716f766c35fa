package com.pririfen.content.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pririfen.content.model.analytics.AnalyticsLiveBlog;
import com.pririfen.content.model.analytics.AnalyticsMediaResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The analytics API sends a live blog either as an array of media entries or as a plain string: an array
 * becomes AnalyticsLiveBlog.LiveBlogList, anything else AnalyticsLiveBlog.LiveBlogString.
 */
public final class AnalyticsLiveBlogDeserializer implements JsonDeserializer<AnalyticsLiveBlog> {

    @Override
    public AnalyticsLiveBlog deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            List<AnalyticsMediaResponse> value = context.deserialize(json, new TypeToken<List<AnalyticsMediaResponse>>() {}.getType());
            return new AnalyticsLiveBlog.LiveBlogList(value);
        }
        return new AnalyticsLiveBlog.LiveBlogString(json.getAsString());
    }
}
