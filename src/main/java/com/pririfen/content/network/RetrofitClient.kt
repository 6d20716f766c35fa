/*
 * Builds one shared Gson and two Retrofit clients that use it, one on ServerConfig.content and one
 * on ServerConfig.mobile. All three are lazy, so the server URLs are read on first use, and later
 * changes to ServerConfig are not seen.
 */
package com.pririfen.content.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pririfen.content.di.ServerConfig
import com.pririfen.content.network.deserializer.InvalidParserTypeAdapterFactory
import com.pririfen.search.response.StringListDeserializer

import model.StringList

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Lenient parsing accepts slightly malformed JSON, such as unquoted names. StringList values
     * go through StringListDeserializer, and the factory is consulted for other types.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .setLenient()
            .registerTypeAdapterFactory(InvalidParserTypeAdapterFactory())
            .registerTypeAdapter(StringList::class.java, StringListDeserializer())
            .create()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ServerConfig.content)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val prebidRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ServerConfig.mobile)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
