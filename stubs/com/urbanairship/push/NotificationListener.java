/*
 * Stand-in for the Airship SDK's NotificationListener, with the one callback the app uses: the
 * stand-in push manager calls it with each message the local server has pending when the SDK takes
 * off.
 */
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);
}
