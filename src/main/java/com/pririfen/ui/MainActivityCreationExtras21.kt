package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] from [extrasProducer], or the activity's defaults when it gives none. */
class MainActivityCreationExtras21(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The producer is re-run on every call; its result is never cached here.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
