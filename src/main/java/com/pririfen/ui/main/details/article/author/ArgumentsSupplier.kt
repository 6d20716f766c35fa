/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.pririfen.ui.main.details.article.author

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsSupplier(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
