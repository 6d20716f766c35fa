package com.pririfen.ui.main.tab.home.section_landing

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStoreOwner made by the wrapped producer, calling it again on each
 * invocation.
 */
class ViewModelStoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
