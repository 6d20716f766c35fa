/*
 * Builds a client from an application ID and API key, fills every other setting with a default,
 * and returns a ClientImpl typed as RetryableClientConfig.
 */
package search.client

import com.algolia.search.configuration.Compression
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import host.HostsProvider
import impl.ClientDefaults
import impl.ClientImpl
import io.ktor.client.engine.HttpClientEngine
import logging.Logger
import com.algolia.search.model.ApplicationID

@Suppress("FunctionName")
public object ClientFactory {

    /**
     * Default timeouts are connect 30_000, read 5_000 and write 2_000, so writes get the shortest
     * by default. Hosts default to those derived from the application ID.
     */
    @Suppress("LongParameterList")
    public fun create(
        applicationID: ApplicationID,
        apiKey: APIKey,
        connectTimeout: Long = 30_000,
        readTimeout: Long = 5_000,
        logLevel: LogLevel = ClientDefaults.logLevel(),
        hosts: List<String> = HostsProvider.defaultHosts(applicationID),
        headers: Map<String, String>? = null,
        engine: HttpClientEngine? = null,
        interceptor: ((RequestData) -> Unit)? = null,
        compression: Compression = Compression.None,
        logger: Logger = Logger.default(),
        writeTimeout: Long = 2_000,
    ): RetryableClientConfig {
        // Arguments are passed by name, so the signature's order, with writeTimeout last, cannot
        // swap the timeouts.
        return ClientImpl(
            applicationID = applicationID,
            apiKey = apiKey,
            hosts = hosts,
            headers = headers,
            connectTimeout = connectTimeout,
            writeTimeout = writeTimeout,
            readTimeout = readTimeout,
            logLevel = logLevel,
            compression = compression,
            engine = engine,
            interceptor = interceptor,
            logger = logger,
        )
    }
}
