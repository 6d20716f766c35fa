/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when no
 * arguments were set.
 */
package com.pririfen.ui.main.tab.home.section_landing

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
