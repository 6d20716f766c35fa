/*
 * Stand-in for the Brightcove Player SDK's EventEmitter (not served by any registry here). Listeners
 * register for an event type ("*" for every type), and off removes one by the token that on
 * returned; emit calls them in registration order, then the player component the emitter belongs
 * to. Events are delivered on the main thread, one at a time:
 * an event emitted while another is being delivered follows once that one is done.
 */
package com.brightcove.player.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class EventEmitter {
    private final ConcurrentHashMap<String, List<EventListener>> listeners = new ConcurrentHashMap<>();
    private final AtomicInteger tokens = new AtomicInteger();
    private final ConcurrentHashMap<Integer, EventListener> registered = new ConcurrentHashMap<>();
    private final EventListener component;
    private final ArrayDeque<Event> pending = new ArrayDeque<>();
    private boolean dispatching;

    /**
     * @param component called after the registered listeners for every event; may be null
     */
    public EventEmitter(EventListener component) {
        this.component = component;
    }

    public int on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(listener);
        int token = tokens.incrementAndGet();
        registered.put(token, listener);
        return token;
    }

    public void off(String type, int token) {
        EventListener listener = registered.remove(token);
        List<EventListener> typed = listeners.get(type);
        if (listener != null && typed != null) {
            typed.remove(listener);
        }
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        final Event event = new Event(type, properties);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    /**
     * Answers an event that asked for a response. No component here asks for one (no ads are
     * requested), so there is nobody to hand it to.
     */
    public void respond(Event event) {
    }

    private void deliver(Event event) {
        pending.add(event);
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            Event next;
            while ((next = pending.poll()) != null) {
                dispatch(next);
            }
        } finally {
            dispatching = false;
        }
    }

    private void dispatch(Event event) {
        List<EventListener> typed = listeners.get(event.type);
        if (typed != null) {
            for (EventListener listener : typed) {
                listener.processEvent(event);
            }
        }
        List<EventListener> all = listeners.get("*");
        if (all != null) {
            for (EventListener listener : all) {
                listener.processEvent(event);
            }
        }
        if (component != null) {
            component.processEvent(event);
        }
    }
}
