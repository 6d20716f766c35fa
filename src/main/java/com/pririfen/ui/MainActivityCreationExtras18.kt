/*
 * Supplies view-model creation extras when invoked.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] that wraps an existing [CreationExtras] producer. */
class MainActivityCreationExtras18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Defaults apply only when no producer was given; the producer's own result is never null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
