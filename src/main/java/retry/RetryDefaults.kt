package retry

public object RetryDefaults {

    /**
     * Starting retryTime of a RetryableHost: the time the host is created, in epoch milliseconds.
     */
    public fun retryTime(): Long = System.currentTimeMillis()
}
