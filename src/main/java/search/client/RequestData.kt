package search.client

/**
 * The request passed to a ClientConfig interceptor before it is sent.
 */
public class RequestData
