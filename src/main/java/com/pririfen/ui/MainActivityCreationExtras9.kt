package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] from [extrasProducer], or the activity's defaults when it gives none. */
class MainActivityCreationExtras9(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Evaluated per call, so the producer runs again each time extras are requested.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
