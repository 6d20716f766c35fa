/*
 * Hands back the fragment given at construction, unchanged, on each call.
 */
package com.pririfen.ui.main.details.article

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
