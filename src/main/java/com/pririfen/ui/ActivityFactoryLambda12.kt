/*
 * Returns the host activity's default view model factory, read again on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda12(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val factory = fragment.requireActivity().defaultViewModelProviderFactory
    return factory
  }
}
