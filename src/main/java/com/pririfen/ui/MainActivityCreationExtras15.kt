package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] from [extrasProducer], or the activity's defaults when it gives none. */
class MainActivityCreationExtras15(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Defaults are used only for a null extrasProducer, since its own result cannot be null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
