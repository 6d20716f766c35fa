/*
 * Exposes the activity's default view-model factory as a no-argument function.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The [ViewModelProvider.Factory] for this [ComponentActivity] instance. */
class MainActivityViewModelFactory16(private val activity: ComponentActivity) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Read anew on each invoke rather than captured at construction.
    return activity.defaultViewModelProviderFactory
  }
}
