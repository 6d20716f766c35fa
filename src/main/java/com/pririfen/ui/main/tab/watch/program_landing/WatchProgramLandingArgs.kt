package com.pririfen.ui.main.tab.watch.program_landing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the programme landing (navigation graphs: watchProgramLandingFragment): the id
 * of the landing to load.
 */
data class WatchProgramLandingArgs(
    val landingId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchProgramLandingArgs {
            val landingId = bundle.getString("landingId")
                ?: throw IllegalArgumentException("Required argument \"landingId\" is missing and does not have an android:defaultValue")
            return WatchProgramLandingArgs(landingId)
        }
    }
}
