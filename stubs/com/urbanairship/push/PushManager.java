/*
 * Stand-in for the Airship SDK's push manager: keeps the user's push setting; registers nothing
 * and delivers nothing.
 */
package com.urbanairship.push;

public class PushManager {
    private boolean pushEnabled;

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }
}
