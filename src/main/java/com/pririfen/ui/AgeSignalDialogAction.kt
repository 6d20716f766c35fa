/*
 * Wraps one navigation call as a no-argument function, so invoking it opens the age signal pop-up
 * through the given NavController.
 */
package com.pririfen.ui

import androidx.navigation.NavController
import app.resources.MainDirections

internal class AgeSignalDialogAction(
    private val navController: NavController,
    private val directions: MainDirections.OpenAgeSignalPopUp
) : () -> Unit {

    override fun invoke() {
        navController.navigate(directions)
    }
}
