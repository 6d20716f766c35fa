/*
 * Gives the activity's view-model store when invoked.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** The [ViewModelStore] for this [ComponentActivity] instance. */
class MainActivityViewModelStore2(private val activity: ComponentActivity) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Each call reads the activity's property; nothing is cached.
    return activity.viewModelStore
  }
}
