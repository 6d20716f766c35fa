/*
 * Returns the ViewModelStore of a lazily resolved owner, creating that owner on the first call.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = lazyOwner.value.viewModelStore
}
