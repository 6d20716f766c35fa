package com.pririfen.content.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.pririfen.content.network.PreBidService

/**
 * The prebid configuration's source; injected into HomeDataViewModel, which calls none of it.
 */
class PreBidRepository(
    private val preBidService: PreBidService,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
)
