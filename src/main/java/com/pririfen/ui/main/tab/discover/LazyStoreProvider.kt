/*
 * Resolves the lazy owner on each call and returns its view-model store.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
