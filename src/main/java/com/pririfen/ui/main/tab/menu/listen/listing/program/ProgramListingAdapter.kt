/*
 * Shows one program per row with its thumbnail and decoded title. Taps on the row or its options
 * icon go to a ProgramListener along with the program bound there. Binding goes from
 * onBindViewHolder through bindProgram, which reads the item at that position and the adapter's
 * text size and hands both to the holder.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.program

import android.view.View
import android.view.ViewGroup
import app.binding.ListenProgramBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.ListenProgram
import com.pririfen.settings.model.TextSize

class ProgramListingAdapter(
    private val listener: ProgramListener
) : BaseListAdapter<ListenProgram, ProgramListingAdapter.ProgramViewHolder>(
    ListenProgram.DIFF_CALLBACK
) {

    interface ProgramListener {
        fun onProgramClick(program: ListenProgram)
        fun onOptionClick(view: View, program: ListenProgram)
    }

    class ProgramViewHolder(
        itemView: View,
        private val listener: ProgramListener
    ) : BaseViewHolder(itemView) {

        private val binding = ListenProgramBinding.bind(itemView)

        init {

            // Handlers are attached once, when the holder is created. Each tap reads the program
            // field, so after recycling it reports the program currently shown.
            binding.root.setOnClickListener(this::onItemClick)
            binding.ivOptions.setOnClickListener(this::onOptionClick)
        }

        /**
         * Stays null until bind runs, so taps before that are dropped by the ?.let.
         */
        private var program: ListenProgram? = null

        private fun onItemClick(view: View) {
            program?.let(listener::onProgramClick)
        }

        private fun onOptionClick(view: View) {
            program?.let { listener.onOptionClick(view, it) }
        }

        fun bind(program: ListenProgram, size: TextSize) {
            this.program = program
            // Only the title follows the text size setting.
            super.applyTextSize(size, binding.tvTitle)
            binding.ivThumbnail.loadImage(program.thumbnailUrl)
            binding.tvTitle.setDecodedText(program.title)
        }
    }

    fun bindProgram(holder: ProgramViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        return ProgramViewHolder(parent.inflateView(LayoutResources.item_listen_program), listener)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        bindProgram(holder, position)
    }
}
