/*
 * Stand-in for the Airship SDK's UAirship (not served by any registry here): the shared instance,
 * with a push manager and a channel. Push registers nothing; it delivers the messages the local
 * server has pending (see PushManager).
 */
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
