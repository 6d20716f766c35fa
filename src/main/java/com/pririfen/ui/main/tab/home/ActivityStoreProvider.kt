/*
 * Yields the host activity's ViewModelStore, scoping ViewModels to the activity instead of the
 * fragment.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
