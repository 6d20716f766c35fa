package com.pririfen.ui.main.tab.watch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * `extrasProducer` of the `by viewModels` delegates of [WatchFragment]:
 * uses the given producer, else the owner's default [CreationExtras], else [CreationExtras.Empty].
 */
internal class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A supplied producer always wins. Only when it is null does the owner decide. Owners without
     * default extras get CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
