/*
 * Provides the activity's view-model store through a no-argument function.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** The [ViewModelStore] for this [ComponentActivity] instance. */
class MainActivityViewModelStore20(private val activity: ComponentActivity) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Fetched from the activity on every call.
    return activity.viewModelStore
  }
}
