/*
 * Stand-in for the Brightcove Player SDK's Event (not served by any registry here): an event of
 * the player's event emitter, with its type and a properties map that listeners may fill.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final String type;
    public final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? properties : new HashMap<>();
    }
}
