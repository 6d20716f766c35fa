package com.pririfen.content.model.analytics;

/**
 * Read-only pair of an action string and a long message count.
 */
public interface InboxEvent {
    String getAction();

    long getMessageCount();
}
