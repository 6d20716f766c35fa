/*
 * Shows a label row in the word and poem details list. bindItem sizes the name and description
 * text, then fills them from the label's title and subTitle through setDecodedTextVisible. create
 * inflates item_word_label for a given parent.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NameDescriptionBinding
import app.resources.LayoutResources
import app.webview.setDecodedTextVisible

class WordLabelVH(view: View) : WordPoemDetailsVH(view) {
    private val binding = NameDescriptionBinding.bind(view)

    override fun bindItem(item: WordPoemItem.HomeLabel, isTitle: Boolean) {
        applyTextSize(getTextSize(), binding.tvName, binding.tvDescription)
        binding.tvName.setDecodedTextVisible(item.title)
        binding.tvDescription.setDecodedTextVisible(item.subTitle)
    }

    companion object {
        val itemLayoutId: Int = LayoutResources.item_word_label

        fun create(
            parent: ViewGroup,
            itemClickListener: PoemDetailsAdapter.ItemClickListener
        ): WordPoemDetailsVH {
            // attachToRoot is false: the parent is passed so the layout's parameters resolve, and
            // the container attaches the view itself later.
            val itemView = LayoutInflater.from(parent.context).inflate(
                itemLayoutId,
                parent,
                false
            )

            return WordLabelVH(
                view = itemView,
            )
        }
    }
}
