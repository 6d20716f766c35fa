package com.pririfen.content.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.pririfen.content.model.analytics.AnalyticsMediaResponse;
import com.pririfen.content.model.analytics.AnalyticsThumbnailPhoto;

import java.lang.reflect.Type;

/**
 * The analytics API sends a thumbnail photo either as one media object or as a plain string: an
 * object becomes AnalyticsThumbnailPhoto.ThumbnailPhotoObject, anything else
 * AnalyticsThumbnailPhoto.ThumbnailPhotoString.
 */
public final class AnalyticsThumbnailDeserializer implements JsonDeserializer<AnalyticsThumbnailPhoto> {

    @Override
    public AnalyticsThumbnailPhoto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            AnalyticsMediaResponse value = context.deserialize(json, AnalyticsMediaResponse.class);
            return new AnalyticsThumbnailPhoto.ThumbnailPhotoObject(value);
        }
        return new AnalyticsThumbnailPhoto.ThumbnailPhotoString(json.getAsString());
    }
}
