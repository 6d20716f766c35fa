/*
 * Fetches the factory from the host activity on each call, not at construction; requireActivity
 * throws IllegalStateException if the fragment is detached then.
 */
package com.pririfen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default view-model factory.
 */
class ActivityViewModelProviderFactory6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
