/*
 * Stand-in for the Airship SDK's NotificationListener, with the one callback the app uses. The
 * stand-in SDK posts no notifications, so nothing calls it but a test.
 */
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);
}
