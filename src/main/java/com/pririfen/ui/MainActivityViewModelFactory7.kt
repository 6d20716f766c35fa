/*
 * Returns the activity's default view-model factory whenever invoked.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Default factory for this [ComponentActivity] instance. */
class MainActivityViewModelFactory7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Holds only the activity reference; the factory itself is looked up per call.
    return activity.defaultViewModelProviderFactory
  }
}
