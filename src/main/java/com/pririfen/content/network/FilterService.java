package com.pririfen.content.network;

import com.pririfen.content.network.response.FilterCategoryResponse;
import com.pririfen.content.network.response.FilterContentTypeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface FilterService {

    /**
     * Both calls carry their full query in the path, so each one always asks for the same list.
     */
    @GET("api/v1/entity-type-list?_format=json&type=node")
    Object getFilterContentTypes(Continuation<? super List<FilterContentTypeResponse>> continuation );

    @GET("api/v1/entity-list/taxonomy?_format=json&vid=category")
    Object getFilterCategories(Continuation<? super List<FilterCategoryResponse>> continuation );

}
