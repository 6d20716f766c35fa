/*
 * Contract for one HTTP call that returns a response whose body is converted by the given parser.
 */
package app.push.http;

import android.net.Uri;

import com.urbanairship.http.RequestException;
import com.urbanairship.json.JsonException;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

/**
 * Executes HTTP requests.
 */
public interface HttpRequestExecutor {
    /**
     * Request, JSON, IO and parse failures all propagate as checked exceptions.
     */
    HttpResponse execute(
            Uri url, String method,
            Map headers,
            RequestBody body,
            boolean followRedirects,
            ResponseParser parser
    ) throws RequestException, JsonException, IOException, ParseException;
}
