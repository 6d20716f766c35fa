/*
 * Supplies the fragment's arguments Bundle as a function, throwing IllegalStateException when the
 * fragment has none.
 */
package com.pririfen.ui.main.tab.watch

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
