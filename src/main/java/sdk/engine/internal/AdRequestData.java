/*
 * Holds one outgoing ad-network request: its type, target URL, optional JSON body, headers and the
 * callback that receives the response. Construction resets the headers to a form-encoded, gzip
 * default. Callers can then merge extra headers and change the compression flag through
 * addHeaders. The body is serialized only when getJsonBodyString or getBodyForRequest is called.
 */
package sdk.engine.internal;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AdRequestData<T> {

    public final AdRequestType adSdkType;
    public final String url;
    /**
     * Each initHeaders call replaces this with a fresh map, so headers added earlier are lost if
     * it runs again.
     */
    public Map<String, String> headers;
    public JSONObject jsonBody;
    public RequestCallback<T> callback;
    public boolean useCompression = true;

    public AdRequestData(AdRequestType adSdkType, String url, RequestCallback<T> callback) {
        this(adSdkType, url, null, callback);
    }

    public AdRequestData(AdRequestType adSdkType, String url, JSONObject jsonBody, RequestCallback<T> callback) {
        this.adSdkType = adSdkType;
        this.url = url;
        this.jsonBody = jsonBody;
        this.callback = callback;
        initHeaders();
    }

    public final void initHeaders() {
        headers = new HashMap<>();
        headers.put("Content-type", "application/x-www-form-urlencoded");
        headers.put("Content-Encoding", "gzip");
        this.useCompression = true;
    }

    /**
     * Merges into the existing map, so a key already present, such as Content-type, takes the new
     * value. The compression flag is overwritten, not combined.
     */
    public void addHeaders(Map<String, String> headers, boolean useCompression) {
        this.headers.putAll(headers);
        this.useCompression = useCompression;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public AdRequestType getAdSdkType() {
        return adSdkType;
    }

    public String getAdSdkName() {
        return adSdkType.toString();
    }

    public RequestCallback<T> getCallback() {
        return callback;
    }

    /**
     * Returns null rather than an empty string when no body was given, as with the three-argument
     * constructor.
     */
    public String getJsonBodyString() {
        return jsonBody != null ? JSONObjectInstrumentation.toString(jsonBody) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdRequestData<?> that = (AdRequestData<?>) o;
        // The enum type is compared by identity and the generic parameter plays no part, so
        // requests that differ only in T are equal when their fields match.
        return adSdkType == that.adSdkType &&
                Objects.equals(url, that.url) &&
                Objects.equals(headers, that.headers) &&
                Objects.equals(jsonBody, that.jsonBody) &&
                Objects.equals(callback, that.callback);
    }

    @Override
    public int hashCode() {
        // Headers, body and callback are mutable and feed the hash, so changing them after the
        // object is stored in a hash-based collection changes its hash code.
        return Objects.hash(adSdkType, url, headers, jsonBody, callback);
    }

    public String getUrl() {
        return url;
    }

    public String getBodyForRequest() throws UnsupportedEncodingException, JSONException {
        return JsonUtils.encode(jsonBody);
    }

    public boolean isCompressed() {
        return useCompression;
    }

    public void clearCallback() {
        this.callback = null;
    }
}
