/*
 * Supplies CreationExtras for a view model lookup: the producer's result if it is non-null,
 * otherwise the host activity's default extras.
 */
package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLambda11(
  private val producer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val defaultViewModelCreationExtras: CreationExtras
    val result = producer?.invoke()
    if (result != null) {
      defaultViewModelCreationExtras = result
    } else {
      // requireActivity throws if the fragment is detached, so invoke this only while it is
      // attached.
      defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
    }
    return defaultViewModelCreationExtras
  }
}
