package com.pririfen.onboarding.repository

import android.content.SharedPreferences

/**
 * Whether onboarding has been completed, kept in the app's shared preferences under
 * "onboardcomplete" (read by the splash screen).
 */
class OnboardingRepository(private val sharedPreferences: SharedPreferences) {

    fun complete() {
        sharedPreferences.edit().putBoolean("onboardcomplete", true).apply()
    }
}
