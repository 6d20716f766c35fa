package sdk.engine.internal;

/**
 * Data generated for an ad creative; AdJsonExtractor.extractData reads it.
 */
public interface AdDataResult {

    Object getData();
}
