/*
 * Stand-in for the Airship SDK's channel: never registered, so it has no id (null); its
 * subscription list edits go nowhere.
 */
package com.urbanairship.channel;

public class AirshipChannel {
    public String getId() {
        return null;
    }

    public SubscriptionListEditor editSubscriptionLists() {
        return new SubscriptionListEditor();
    }
}
