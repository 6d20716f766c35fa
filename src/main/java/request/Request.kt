package request

/**
 * A request to the search service, as handed to ClientConfig.getTimeout; that lookup goes by call
 * type alone, so no member of the request is read.
 */
public class Request
