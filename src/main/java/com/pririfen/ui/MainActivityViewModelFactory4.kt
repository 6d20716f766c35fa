/*
 * Wraps the activity's default view-model factory as a function value.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The [ViewModelProvider.Factory] for this [ComponentActivity] instance. */
class MainActivityViewModelFactory4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Fetched from the activity each time, with no copy kept.
    return activity.defaultViewModelProviderFactory
  }
}
