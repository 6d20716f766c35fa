/*
 * Gets the age configuration and verification result for the fixed key "seithi". When the
 * test-mode SDK flag is enabled on the activity, it uses the fake API call. Otherwise it uses the
 * real call, which also receives the activity.
 */
package com.pririfen.ui

import com.valnedor.reusablecodes.agesignal.model.AgeSignalVerification
import com.valnedor.reusablecodes.agesignal.repository.AgeConfigRepository
import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.util.isSdkEnabled

internal suspend fun ageVerifyVerification(
    mainActivity: MainActivity,
    ageConfigRepository: AgeConfigRepository
): AgeSignalVerification {
    // Only the real branch is passed the activity, so the fake call runs with the key alone.
    return if (mainActivity.isSdkEnabled(SDKConfigType.AGE_VERIFY_FEATURE_TEST_MODE)) {
        ageConfigRepository.getAgeConfigAndVerificationFakeApi("seithi")
    } else {
        ageConfigRepository.getAgeConfigAndVerification(
            mainActivity,
            "seithi"
        )
    }
}
