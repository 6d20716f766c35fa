/*
 * Returns the activity's ViewModelStore on each call, so the store is looked up when invoked, not
 * when constructed.
 */
package com.pririfen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStore14(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
