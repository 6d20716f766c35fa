package sdk.engine.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an ad object, or the data already generated for it, into JSON (see NativeAdJsonSerializer).
 */
public interface AdJsonExtractor {

    JSONObject serializeAd(Object ad) throws JSONException;

    JSONObject extractData(Object creative, AdDataResult generateResult);
}
