package com.pririfen.di

import android.content.Context

import oi.b_2

/**
 * Looks up entry points from the given context.
 */
object EntryPointsProvider {

    /**
     * Each call does a new lookup for the given context. Nothing is cached in this object.
     */
    fun airshipEntryPoint(context: Context): AirshipReceiverEntryPoint {
        return b_2.a(
            context,
            AirshipReceiverEntryPoint::class.java
        )
    }

    fun videoActivityEntryPoint(context: Context): VideoActivityEntryPoint {
        return b_2.a(
            context,
            VideoActivityEntryPoint::class.java
        )
    }

}
