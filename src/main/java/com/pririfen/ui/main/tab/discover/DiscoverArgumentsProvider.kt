/*
 * Supplies the fragment's argument bundle on demand, and throws IllegalStateException naming the
 * fragment when it was created without arguments.
 */
package com.pririfen.ui.main.tab.discover

import android.os.Bundle
import androidx.fragment.app.Fragment

class DiscoverArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments"
        )
    }
}
