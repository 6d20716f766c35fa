package com.pririfen.model;

/**
 * Wraps content that is to be acted on once, such as a navigation or an error message, when it
 * is delivered through LiveData that replays its last value. getContentIfNotHandled returns the
 * content the first time and null after; peekContent always returns it.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
