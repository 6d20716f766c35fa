/*
 * Suspend Retrofit endpoints that list program terms page by page and list audio podcast entities.
 */
package com.pririfen.content.network;

import com.pririfen.content.network.response.PodCastWrapper;
import com.pririfen.content.network.response.ProgramWrapper;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SeithiEntityService {
    /**
     * Retrofit appends these parameters after the fixed _format=json query, and it leaves out any
     * parameter whose value is null.
     */
    @GET("api/v1/term-lists?_format=json")
    Object getPrograms(@Query("page") int page, @Query("type") String type, @Query("radio_station") String radioStation, Continuation<? super ProgramWrapper> continuation );

    /**
     * With encoded = true, the bracketed key and the direction value are sent without
     * percent-encoding.
     */
    @GET("api/v1/entity-list?_format=json&type=audio")
    Object getAllPodCasts(@Query("page") int page, @Query(value = "sort[publishdate][direction]", encoded = true) String sortDirection, Continuation<? super PodCastWrapper> continuation );

}
