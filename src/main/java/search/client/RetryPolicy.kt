package search.client

/**
 * The retry side of a RetryableClientConfig.
 */
public interface RetryPolicy
