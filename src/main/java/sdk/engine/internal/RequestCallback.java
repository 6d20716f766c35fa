package sdk.engine.internal;

/**
 * Receives the result of an AdRequestData request; no caller invokes it.
 */
public interface RequestCallback<T> {
}
