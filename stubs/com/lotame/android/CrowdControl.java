/*
 * Stand-in for the Lotame SDK's CrowdControl (not served by any registry here), with the member
 * names the code calls: B() starts the client, h(type, value) adds a data entry, k() sends the
 * entries, n(timeout, unit) gives the audience profile JSON and u() tells whether the client was
 * started. Tracking does nothing and sends nothing; there is no audience profile (n gives null).
 */
package com.lotame.android;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class CrowdControl {
    private boolean started;

    public CrowdControl(Context context, int clientId, Protocol protocol) {
    }

    public void B() {
        started = true;
    }

    public void h(String type, String value) {
    }

    public void k() {
    }

    public String n(long timeout, TimeUnit unit) {
        return null;
    }

    public boolean u() {
        return started;
    }

    /** The protocol the client would send with. */
    public enum Protocol {
        HTTPS
    }
}
