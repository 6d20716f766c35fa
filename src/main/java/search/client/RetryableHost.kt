/*
 * Holds one host's mutable retry state: retry time, failure count and availability. Equality and
 * hashing use only url and callType, so state changes never alter a host's identity.
 */
package search.client

import com.algolia.search.configuration.CallType
import retry.RetryDefaults

public class RetryableHost(
    public val url: String,
    public val callType: CallType? = null,
) {

    public var retryTime: Long = RetryDefaults.retryTime()
    public var failures: Int = 0
    public var available: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryableHost) return false

        if (url != other.url) return false
        if (callType != other.callType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null callType adds 0, which keeps the hash in step with equals.
        result = 31 * result + (callType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RetryableHost(url=$url, callType=$callType)"
}
