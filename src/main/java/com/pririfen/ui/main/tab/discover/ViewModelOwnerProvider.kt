/*
 * Adapts an untyped provider to one returning ViewModelStoreOwner; a null or wrong-typed result
 * throws.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val provider: Function0<Any?>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner =
        provider() as ViewModelStoreOwner
}
