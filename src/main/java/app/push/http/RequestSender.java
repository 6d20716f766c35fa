package app.push.http;

import com.urbanairship.http.RequestException;

/**
 * A sender to send the request and return a response after the request finished.
 */
public interface RequestSender {
    /**
     * Returns once the request has finished; failures are reported as RequestException.
     */
    HttpResponse send(HttpRequest request, ResponseParser parser) throws RequestException;
}
