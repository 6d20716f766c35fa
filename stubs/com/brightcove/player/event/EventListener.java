/*
 * Stand-in for the Brightcove Player SDK's EventListener (not served by any registry here): the
 * callback the event emitter calls for each event of a type it was registered for.
 */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
