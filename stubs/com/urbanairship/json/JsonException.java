/*
 * Stand-in for the Airship SDK's json.JsonException: a response body that is not the JSON
 * expected.
 */
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
