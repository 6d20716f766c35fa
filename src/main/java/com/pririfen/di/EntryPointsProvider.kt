/*
 * Fetches Hilt entry points from the application component, so a caller holding only a Context can
 * reach the component's bindings; any context works, as the application is taken from it.
 */
package com.pririfen.di

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up entry points from the given context.
 */
object EntryPointsProvider {

    fun airshipEntryPoint(context: Context): AirshipReceiverEntryPoint {
        return EntryPointAccessors.fromApplication(
            context,
            AirshipReceiverEntryPoint::class.java
        )
    }

    fun videoActivityEntryPoint(context: Context): VideoActivityEntryPoint {
        return EntryPointAccessors.fromApplication(
            context,
            VideoActivityEntryPoint::class.java
        )
    }

}
