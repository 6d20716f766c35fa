/*
 * Stand-in for the Airship SDK's push manager: keeps the user's push setting and registers nothing.
 * Its part of delivering the messages sent to the device: when the SDK takes off with the app's
 * notification listener (the app sets it as it starts), it asks the local stand-in server (the
 * system property "seithi.server"; while none is set nothing arrives) for the messages pending
 * (GET /stub/push/messages, which sends each message once) and hands each to the listener, as the
 * SDK does on receipt: a PushMessage of the message's fields (its title and alert under the SDK's
 * keys, the others, such as "url", as extras) under a notification id of its own.
 */
package com.urbanairship.push;

import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1000);

    private boolean pushEnabled;
    private NotificationListener notificationListener;

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
        String server = System.getProperty("seithi.server");
        if (listener == null || server == null) return;
        Thread delivery = new Thread(() -> deliverPending(server, listener), "push delivery");
        delivery.setDaemon(true);
        delivery.start();
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    private static void deliverPending(String server, NotificationListener listener) {
        JsonElement messages;
        try (Reader reader = new InputStreamReader(
                new URL(server.replaceAll("/+$", "") + "/stub/push/messages").openStream(), StandardCharsets.UTF_8)) {
            messages = JsonParser.parseReader(reader);
        } catch (IOException e) {
            return; // as on a device that is offline: nothing arrives
        }
        for (JsonElement message : messages.getAsJsonArray()) {
            Bundle payload = new Bundle();
            for (Map.Entry<String, JsonElement> field : message.getAsJsonObject().entrySet()) {
                String key = field.getKey().equals("title") ? PushMessage.EXTRA_TITLE
                        : field.getKey().equals("alert") ? PushMessage.EXTRA_ALERT : field.getKey();
                payload.putString(key, field.getValue().getAsString());
            }
            listener.onNotificationPosted(new NotificationInfo(new PushMessage(payload), NEXT_NOTIFICATION_ID.getAndIncrement()));
        }
    }
}
