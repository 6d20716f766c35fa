/*
 * Fetches the list of games from the API as JSON.
 */
package com.pririfen.content.network

import com.pririfen.content.network.response.GameResponse

import retrofit2.http.GET

interface GamesService {

    @GET("api/v1/games?_format=json")
    suspend fun getGames(): List<GameResponse>

}
