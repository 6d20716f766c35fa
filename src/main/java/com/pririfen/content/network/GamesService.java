package com.pririfen.content.network;

import com.pririfen.content.network.response.GameResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface GamesService {

    /**
     * There is no page parameter, so one call returns whatever list the server sends.
     */
    @GET("api/v1/games?_format=json")
    Object getGames(Continuation<? super List<GameResponse>> continuation );

}
