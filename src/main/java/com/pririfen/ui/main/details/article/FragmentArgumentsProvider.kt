/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when no arguments were
 * set.
 */
package com.pririfen.ui.main.details.article

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
