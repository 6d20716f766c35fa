package sdk.internal.core;

/**
 * Kinds of event AHStorage reports through EventReporter.
 */
public enum EventType {
    DEBUG,
    FILE_CORRUPTED
}
