package com.pririfen.content.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pririfen.content.model.analytics.AnalyticsPhotoGallery;
import com.pririfen.content.model.analytics.AnalyticsMediaResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The analytics API sends a photo gallery either as an array of media entries or as a plain string: an array
 * becomes AnalyticsPhotoGallery.PhotoGalleryList, anything else AnalyticsPhotoGallery.PhotoGalleryString.
 */
public final class AnalyticsPhotoGalleryDeserializer implements JsonDeserializer<AnalyticsPhotoGallery> {

    @Override
    public AnalyticsPhotoGallery deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            List<AnalyticsMediaResponse> value = context.deserialize(json, new TypeToken<List<AnalyticsMediaResponse>>() {}.getType());
            return new AnalyticsPhotoGallery.PhotoGalleryList(value);
        }
        return new AnalyticsPhotoGallery.PhotoGalleryString(json.getAsString());
    }
}
