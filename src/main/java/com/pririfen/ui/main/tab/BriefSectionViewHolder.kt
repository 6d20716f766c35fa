/*
 * Inflates the brief section layout into a holder that does no per-item binding. create takes the
 * landing click listener in the same shape as the other factories, but it does not pass the
 * listener to the holder.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BriefSectionBinding
import app.resources.LayoutResources

class BriefSectionViewHolder(view: View) : LandingVH(view) {
    private val binding = BriefSectionBinding.bind(view)

    companion object {
        private val layoutRes: Int = LayoutResources.item_brief_section

        fun getLayoutRes(): Int {
            return layoutRes
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return BriefSectionViewHolder(view)
        }

    }

}
