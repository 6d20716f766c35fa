/*
 * Stand-in for Google Mobile Ads' AdError (the library is not on the class path: no served
 * version has both the API the code uses): an error with a code and a message.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
