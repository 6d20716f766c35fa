package com.pririfen.ui.main.tab.watch

import androidx.lifecycle.ViewModelStoreOwner

/**
 * `ownerProducer` lambda for the `by viewModels` delegates of [WatchFragment]:
 * returns the owner supplied by the wrapped producer.
 */
internal class ViewModelOwnerProviderLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invocation. Nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
