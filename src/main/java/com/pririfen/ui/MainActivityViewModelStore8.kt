/*
 * Wraps access to the activity's view-model store as a function.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Store for this [ComponentActivity] instance. */
class MainActivityViewModelStore8(private val activity: ComponentActivity) :
    () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Read on each invoke, never cached.
    return activity.viewModelStore
  }
}
