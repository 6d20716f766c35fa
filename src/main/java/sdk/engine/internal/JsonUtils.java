package sdk.engine.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * The request body of AdRequestData, sent as application/x-www-form-urlencoded: each field of
     * the JSON object as key=value, values URL-encoded, joined by '&'. A null object gives null.
     */
    public static String encode(JSONObject json) throws UnsupportedEncodingException, JSONException {
        if (json == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(json.get(key)), "UTF-8"));
        }
        return body.toString();
    }
}
