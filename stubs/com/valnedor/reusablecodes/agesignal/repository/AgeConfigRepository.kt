// Stand-in for the maker's age-signal library's AgeConfigRepository (the library is not available
// here). Both checks return what the setting says: the system property
// "seithi.agesignal.restricted" set to "true" (in any case) restricts; unset or anything else
// means no restriction. Only the host sets it (-D on the start command or a test); the app has no
// way to. No age signal or configuration is fetched.
package com.valnedor.reusablecodes.agesignal.repository

import android.app.Activity
import com.valnedor.reusablecodes.agesignal.model.AgeSignalVerification

class AgeConfigRepository {

    suspend fun getAgeConfigAndVerification(activity: Activity, key: String): AgeSignalVerification =
        verification()

    suspend fun getAgeConfigAndVerificationFakeApi(key: String): AgeSignalVerification =
        verification()

    private fun verification() =
        AgeSignalVerification(isRestricted = System.getProperty(RESTRICTED_PROPERTY).toBoolean())

    private companion object {
        const val RESTRICTED_PROPERTY = "seithi.agesignal.restricted"
    }
}
