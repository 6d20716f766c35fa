/*
 * Stand-in for the Airship SDK's subscription list editor: subscribe/unsubscribe edits that apply
 * sends nowhere (no channel is registered).
 */
package com.urbanairship.channel;

public class SubscriptionListEditor {
    public SubscriptionListEditor subscribe(String listId) {
        return this;
    }

    public SubscriptionListEditor unsubscribe(String listId) {
        return this;
    }

    public void apply() {
    }
}
