/*
 * Gives the ViewModelStore of the lazy owner, which is resolved when this is first invoked.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = lazyOwner.value.viewModelStore
}
