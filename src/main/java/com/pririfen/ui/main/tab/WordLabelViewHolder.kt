/*
 * Displays a simple label item made of a name line and a description line. bind applies the shared
 * text size to both views and then sets their decoded texts, so the size is in place before the
 * text is shown.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.NameDescriptionBinding
import app.landing.item.WordPoemLabelItem
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible

class WordLabelViewHolder(view: View) : LandingVH(view) {
    private val binding = NameDescriptionBinding.bind(view)

    companion object {
        private val layoutRes = LayoutResources.item_word_label

        // The listener parameter is accepted to match the other holders' create functions, but it
        // is not passed on, so this holder reacts to no taps.
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return WordLabelViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    override fun bind(item: WordPoemLabelItem) {
        // Runs on every bind, so a recycled holder picks up a changed text size.
        applyTextSize(
            getTextSize(), binding.tvName, binding.tvDescription
        )
        binding.tvName.setDecodedTextVisible(item.title)
        binding.tvDescription.setDecodedTextVisible(item.subTitle)
    }
}
