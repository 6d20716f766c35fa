/*
 * Hands out the activity's default view-model factory when called.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The factory for this [ComponentActivity] instance. */
class MainActivityViewModelFactory19(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The property is read on every call; nothing is cached here.
    return activity.defaultViewModelProviderFactory
  }
}
