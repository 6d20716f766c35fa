/*
 * Forwards every call to the stored producer and returns the owner it yields.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
