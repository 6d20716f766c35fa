package com.pririfen.ui

import androidx.navigation.NavController
import app.AppDirections

private class AgeSignalDialogAction(
    private val navController: NavController,
    private val directions: AppDirections.OpenAgeSignalPopUp
) : () -> Unit {

    override fun invoke() {
        // Deferred navigation to the age signal pop-up on this controller.
        navController.navigate(directions)
    }
}
