package sdk.internal.core;

/**
 * A value stored by AHStorage as JSON (saveWrapped/getWrapped); a new, empty wrapper is what a
 * missing or unreadable key reads back as.
 */
public class DataWrapper<T> {
}
