/*
 * Joins client settings and retry policy into the one type ClientFactory returns.
 */
package search.client

public interface RetryableClientConfig : ClientConfig, RetryPolicy
