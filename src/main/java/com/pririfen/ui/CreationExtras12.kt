/*
 * Supplies ViewModel creation extras, taking them from the given producer when there is one and
 * from the activity's defaults otherwise.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtras12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The producer returns non-null extras, so the fallback applies only when no producer was
     * given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
