/*
 * Runs after startup: it performs the age check, then triggers a network status update.
 */
package com.pririfen.ui

internal class PostStartupAction(
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        mainActivity.runAgeCheck()
        mainActivity.triggerNetworkStatus()
    }
}
