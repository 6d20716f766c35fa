package com.pririfen.di

import com.algolia.search.model.APIKey
import com.algolia.search.model.IndexName
import com.pririfen.content.di.DataIndex
import com.pririfen.content.di.DataReplicaIndex
import com.pririfen.content.di.SuggestionIndex

import dagger.Provides

import f5.a_2
import f5.b_2
import f5.c_2

/**
 * The client built below uses these values, and each index name must match an index under that
 * application.
 */
private const val ALGOLIA_APP_ID = "YOUR_ALGOLIA_APP_ID"
private const val SEARCH_API_KEY = "YOUR_ALGOLIA_SEARCH_API_KEY"
private const val DATA_INDEX_NAME = "seithi-ezrqv5hx"
private const val DATA_REPLICA_INDEX_NAME = "seithi-ezrqv5hx-replica"
private const val SUGGESTION_INDEX_NAME = "seithi-qs-ezrqv5hx"

object AlgoliaModule {
    @Provides
    fun providesClientSearch(): a_2 {
        // Not scoped, so each of the three index providers triggers a new client.
        return b_2.b(
            s5.a_2(ALGOLIA_APP_ID),
            APIKey(SEARCH_API_KEY),
        )
    }

    /**
     * The qualifiers separate these three bindings, which all have type c_2 and would otherwise
     * clash.
     */
    @Provides
    @DataIndex
    fun providesDataIndex(clientSearch: a_2): c_2 = clientSearch.h0(IndexName(DATA_INDEX_NAME))

    @Provides
    @DataReplicaIndex
    fun providesDataReplicaIndex(clientSearch: a_2): c_2 = clientSearch.h0(IndexName(DATA_REPLICA_INDEX_NAME))

    @Provides
    @SuggestionIndex
    fun providesSuggestionIndex(clientSearch: a_2): c_2 = clientSearch.h0(IndexName(SUGGESTION_INDEX_NAME))
}
