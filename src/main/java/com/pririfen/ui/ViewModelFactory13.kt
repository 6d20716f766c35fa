/*
 * Supplies the activity's default ViewModel factory on each call, for use as a deferred factory
 * producer.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactory13(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
