/*
 * Exposes the activity's view-model store as a function value.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Store for this [ComponentActivity] instance. */
class MainActivityViewModelStore17(private val activity: ComponentActivity) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Looked up on each call, not stored.
    return activity.viewModelStore
  }
}
