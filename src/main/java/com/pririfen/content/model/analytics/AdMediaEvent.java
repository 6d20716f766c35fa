package com.pririfen.content.model.analytics;

/**
 * Read-only view in which length is a double while position is a long.
 */
public interface AdMediaEvent {
    String getId();

    double getLength();

    String getName();

    long getPosition();

    String getTitle();
}
