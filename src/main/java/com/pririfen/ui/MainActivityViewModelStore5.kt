/*
 * Returns the activity's view-model store on demand.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Store for this [ComponentActivity] instance. */
class MainActivityViewModelStore5(private val activity: ComponentActivity) :
    () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // The store is read per call, not held.
    return activity.viewModelStore
  }
}
