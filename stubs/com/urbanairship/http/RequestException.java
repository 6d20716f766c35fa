/*
 * Stand-in for the Airship SDK's http.RequestException: a failed HTTP request.
 */
package com.urbanairship.http;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
