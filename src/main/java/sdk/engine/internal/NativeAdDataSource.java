/*
 * Holds the JSON extracted from a native ad object, using a data config that the registry returns
 * for FACEBOOK and NATIVE. The getters read fields such as video_url, ct and request_id from that
 * JSON. They return unknown or empty values until an ad object has been set.
 */
package sdk.engine.internal;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class NativeAdDataSource extends BaseAdData<Object> {

    public JSONObject jsonData;
    public final AdFormat adFormat;
    public final AdSdk adSdk;
    public TopBarBinding adData;
    public final TrackingEvent mediaType;

    public NativeAdDataSource(AdSdk adSdk, AdFormat adFormat, TrackingEvent mediaType) {
        this.adSdk = adSdk;
        this.adFormat = adFormat;
        this.mediaType = mediaType;
        initAdData();
    }

    @Override
    public void setAdObject(WeakReference<Object> viaRef) {
        // A cleared reference leaves the previous JSON in place.
        if (viaRef.get() == null) return;
        jsonData = AdDataFactory.extractJson(mediaType, viaRef.get(), adData.getDataConfig().getMe(), adData.getDataConfig().getKeys(), adData.getDataConfig().getActualMd(adSdk, adFormat));
    }

    @Override
    public void reset() {
        // Only reloads the config from the registry; the extracted JSON stays until clearData.
        initAdData();
    }

    @Override
    public DataFormat getDataFormat() {
        return DataFormat.JSON;
    }

    @Override
    public MediaType getMediaType() {
        if (jsonData == null) return MediaType.UNKNOWN;
        final String valueString = jsonData.optString("video_url", "");
        // Example: {"video_url":""} and a JSON without the key both give UNKNOWN, while any
        // non-empty URL gives VIDEO.
        if (valueString.isEmpty()) {
            return MediaType.UNKNOWN;
        }
        return MediaType.VIDEO;
    }

    @Override
    public String getCreativeType() {
        String creativeType = "";
        if (jsonData != null) {
            creativeType = jsonData.optString("ct", "");
        }
        return creativeType;
    }

    @Override
    public AdDataType getAdDataType() {
        return AdDataType.NATIVE_AD;
    }

    @Override
    public Object getData() {
        return jsonData;
    }

    @Override
    public void clearData() {
        jsonData = null;
    }

    public String getRequestId() {
        String requestId = null;
        if (jsonData != null) {
            // optString without a default returns "" for a missing key, so null comes back only
            // when no JSON is held.
            requestId = jsonData.optString("request_id");
        }
        return requestId;
    }

    public final void initAdData() {
        adData = (TopBarBinding) AdRegistry.getInstance().getAdNetworkConfig(AdSdk.FACEBOOK, AdFormat.NATIVE);
    }

}
