/*
 * Stand-in for the Airship SDK's push manager: keeps the user's push setting; registers nothing
 * and delivers nothing (the notification listener set on it is kept, never called).
 */
package com.urbanairship.push;

public class PushManager {
    private boolean pushEnabled;
    private NotificationListener notificationListener;

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }
}
