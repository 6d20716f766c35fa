/*
 * Declares the settings a search client runs with (hosts, headers, timeouts, an optional request
 * interceptor, compression and logging) and ties closing the config to closing its HttpClient.
 */
package search.client

import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.Compression
import com.algolia.search.logging.LogLevel
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import java.io.Closeable
import com.algolia.search.logging.Logger
import com.algolia.search.transport.RequestOptions

public interface ClientConfig : Closeable {
    public val hosts: List<String>
    public val headers: Map<String, String>?
    public val connectTimeout: Long
    public val readTimeout: Long
    public val writeTimeout: Long
    public val interceptor: ((RequestData) -> Unit)?
    public val compression: Compression
    public val httpClient: HttpClient
    public val engine: HttpClientEngine?
    public val logLevel: LogLevel
    public val logger: Logger

    override fun close(): Unit = httpClient.close()

    /**
     * Picks the timeout by call type alone: Read gives readTimeout and Write gives writeTimeout,
     * while the request options and connectTimeout play no part.
     */
    public fun getTimeout(request: RequestOptions?, callType: CallType): Long {
        return when (callType) {
            CallType.Read -> readTimeout
            CallType.Write -> writeTimeout
        }
    }
}
