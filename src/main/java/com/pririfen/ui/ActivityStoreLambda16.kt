/*
 * Returns the host activity's ViewModelStore on each call, so view models resolved through it live
 * at activity scope.
 */
package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda16(
  private val fragment: Fragment,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val viewModelStore = fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
