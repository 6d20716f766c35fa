/*
 * Builds the search client and the three search indexes it opens by name. When ServerConfig.search
 * holds a URL, the client is pointed at that one host; otherwise it is built with only the
 * application ID and key and uses the library's default hosts. None of the bindings is scoped, so
 * each injection of an index also builds a new client.
 */
package com.pririfen.di

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.pririfen.content.di.DataIndex
import com.pririfen.content.di.DataReplicaIndex
import com.pririfen.content.di.ServerConfig
import com.pririfen.content.di.SuggestionIndex

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.Url

private const val ALGOLIA_APP_ID = "YOUR_ALGOLIA_APP_ID"
private const val SEARCH_API_KEY = "YOUR_ALGOLIA_SEARCH_API_KEY"
private const val DATA_INDEX_NAME = "seithi-ezrqv5hx"
private const val DATA_REPLICA_INDEX_NAME = "seithi-ezrqv5hx-replica"
private const val SUGGESTION_INDEX_NAME = "seithi-qs-ezrqv5hx"

@Module
@InstallIn(SingletonComponent::class)
object AlgoliaModule {
    @Provides
    fun providesClientSearch(): ClientSearch {
        // The elvis return picks the default client when search is null; a non-null value is
        // parsed by Url, so its host, scheme and port feed the custom configuration below.
        val search = ServerConfig.search?.let { Url(it) } ?: return ClientSearch(
            ApplicationID(ALGOLIA_APP_ID),
            APIKey(SEARCH_API_KEY),
        )
        // The set search host is the only host. The client asks every host on https port 443, so
        // each request is turned to the set scheme and port before it goes out.
        return ClientSearch(
            ConfigurationSearch(
                ApplicationID(ALGOLIA_APP_ID),
                APIKey(SEARCH_API_KEY),
                hosts = listOf(RetryableHost(search.host)),
                httpClientConfig = {
                    install("SearchHost") {
                        // The interceptor runs for each request at the Before phase and uses
                        // search as captured here, parsed once when the client is built, so a
                        // later change to ServerConfig.search does not reach this client.
                        requestPipeline.intercept(HttpRequestPipeline.Before) {
                            context.url.protocol = search.protocol
                            context.url.port = search.port
                        }
                    }
                }
            )
        )
    }

    /**
     * The qualifiers separate these three bindings, which all have type Index and would otherwise
     * clash.
     */
    @Provides
    @DataIndex
    fun providesDataIndex(clientSearch: ClientSearch): Index = clientSearch.initIndex(IndexName(DATA_INDEX_NAME))

    /**
     * Opens the replica index on its own client instance, tagged with the DataReplicaIndex
     * qualifier.
     */
    @Provides
    @DataReplicaIndex
    fun providesDataReplicaIndex(clientSearch: ClientSearch): Index = clientSearch.initIndex(IndexName(DATA_REPLICA_INDEX_NAME))

    @Provides
    @SuggestionIndex
    fun providesSuggestionIndex(clientSearch: ClientSearch): Index = clientSearch.initIndex(IndexName(SUGGESTION_INDEX_NAME))
}
