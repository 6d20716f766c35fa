package app.push.http;

import com.urbanairship.json.JsonException;

import java.text.ParseException;
import java.util.Map;

/**
 * A parser to convert the body of the responses to the desired type.
 */
public interface ResponseParser {
    /**
     * Also receives status and headers, so parsing can depend on them.
     */
    Object parseResponse(int status, Map headers, String responseBody) throws JsonException, ParseException;
}
