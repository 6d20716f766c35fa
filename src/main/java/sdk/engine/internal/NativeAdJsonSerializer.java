/*
 * Turns AdMob native ads into flat JSON asset maps. Standard native ads use fixed asset keys plus
 * image URIs keyed by index, custom-format ads use asset names with _text and _image suffixes, and
 * other objects give null.
 */
package sdk.engine.internal;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdJsonSerializer implements AdJsonExtractor {

    @Override
    public JSONObject serializeAd(Object ad) throws JSONException {
        if (ad instanceof NativeAd) {
            return serializeNativeAd((NativeAd) ad);
        } else if (ad instanceof NativeCustomFormatAd) {
            return serializeCustomFormatAd((NativeCustomFormatAd) ad);
        }
        // Any other ad type yields null rather than an empty object.
        return null;
    }

    public final JSONObject serializeNativeAd(NativeAd nativeAd) throws JSONException {
        JSONObject assetJsonObject = new JSONObject();
        // org.json's put removes the key for a null value, so missing assets are simply absent
        // from the result.
        assetJsonObject.put("icon", nativeAd.getIcon() != null ? nativeAd.getIcon().getUri() : null);
        assetJsonObject.put("advertiser", nativeAd.getAdvertiser());
        assetJsonObject.put("body", nativeAd.getBody());
        assetJsonObject.put("callToActionText", nativeAd.getCallToAction());
        assetJsonObject.put("headline", nativeAd.getHeadline());
        assetJsonObject.put("price", nativeAd.getPrice());
        assetJsonObject.put("starRating", nativeAd.getStarRating());
        assetJsonObject.put("store", nativeAd.getStore());

        List<NativeAd.Image> images = nativeAd.getImages();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // Image URIs sit in the same object under their list index, so two images give
                // keys "0" and "1".
                assetJsonObject.put(String.valueOf(i), images.get(i).getUri());
            }
        }
        return assetJsonObject;
    }

    public final JSONObject serializeCustomFormatAd(NativeCustomFormatAd customFormatAd) throws JSONException {
        JSONObject assetJsonObject = new JSONObject();
        List<String> assetNames = customFormatAd.getAvailableAssetNames();
        for (int i = 0; i < assetNames.size(); i++) {
            // An asset named headline becomes headline_text, plus headline_image when it also has
            // an image.
            assetJsonObject.put(assetNames.get(i) + "_text", customFormatAd.getText(assetNames.get(i)));

            NativeAd.Image image = customFormatAd.getImage(assetNames.get(i));
            if (image != null) {
                assetJsonObject.put(assetNames.get(i) + "_image", image.getUri());
            }
        }
        return assetJsonObject;
    }

    @Override
    public JSONObject extractData(Object creative, AdDataResult generateResult) {
        // Only a JSONObject already held in the result is returned; anything else gives null.
        if (generateResult.getData() instanceof JSONObject) {
            return (JSONObject) generateResult.getData();
        }
        return null;
    }
}
