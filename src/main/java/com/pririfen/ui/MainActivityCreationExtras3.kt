/*
 * Produces view-model creation extras anew on every call, with nothing cached.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] that wraps an existing [CreationExtras] producer. */
class MainActivityCreationExtras3(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Activity defaults apply only without a producer; its result is non-null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
