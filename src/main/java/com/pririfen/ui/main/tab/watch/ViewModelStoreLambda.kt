package com.pririfen.ui.main.tab.watch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `storeProducer` of the `by viewModels` delegates of [WatchFragment]:
 * returns the [ViewModelStore] of the lazily resolved owner.
 */
internal class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading ownerLazy.value resolves the owner on first use rather than at construction.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
