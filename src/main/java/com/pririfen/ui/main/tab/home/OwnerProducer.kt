/*
 * Delegates each call to the wrapped producer to obtain the ViewModelStoreOwner.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
