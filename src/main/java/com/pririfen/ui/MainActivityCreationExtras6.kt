package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] from [extrasProducer], or the activity's defaults when it gives none. */
class MainActivityCreationExtras6(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The producer returns non-null extras, so defaults apply only when extrasProducer itself is
    // null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
