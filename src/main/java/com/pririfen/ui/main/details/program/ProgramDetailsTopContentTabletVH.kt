/*
 * Binds the tablet top block of program details: program name, title, brief, thumbnail and an
 * optional embedded presenter list. The inner list is wired once in init. Each bindTopContent call
 * records the item, applies the current text size to the three text views, fills them and then
 * shows or hides the presenter container. Presenter clicks reach the listener's
 * onAuthorReadMoreClick only when a listener was given.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgramDetailsContentTabletBinding
import com.pririfen.util.addDividerDecoration
import app.resources.DrawableIds
import app.resources.LayoutResources
import routing.PresenterAdapter
import routing.TopContentItem
import app.webview.hasText
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible

class ProgramDetailsTopContentTabletVH(view: View, listener: ProgramDetailsAdapter.OnItemClickListener?) :
    ProgramDetailsVH(view) {
    private val binding = ProgramDetailsContentTabletBinding.bind(view)

    private val adapter = PresenterAdapter(
        listener?.let { { author -> it.onAuthorReadMoreClick(author) } },
    )

    private var currentItem: TopContentItem? = null
    private var pinnedState: Boolean? = null

    init {
        binding.rvPresenter.adapter = adapter
        binding.rvPresenter.layoutManager = LinearLayoutManager(view.context)
        binding.rvPresenter.addDividerDecoration(DrawableIds.divider, 1)
    }

    /**
     * Returns the thumbnail as this holder's only image view.
     */
    override fun getImageViews(): List<ImageView> = listOf(binding.ivThumbnail)

    override fun bindTopContent(item: TopContentItem) = with(binding) {
        currentItem = item
        pinnedState = item.isPinned

        super.bindTextSize(getTextSize(), tvProgramName, tvTitle, tvBrief)
        // A primary program name is shown in capitals above a title in normal case
        if (item.primaryProgramName.hasText()) {
            tvProgramName.setDecodedTextVisible(item.primaryProgramName)
            tvProgramName.isAllCaps = true
            tvTitle.isAllCaps = false
        } else {
            tvProgramName.isAllCaps = false
            tvProgramName.setDecodedTextVisible(item.programName)
            tvProgramName.isVisible = !item.programName.isNullOrEmpty()
            tvProgramName.setDecodedText(item.programName)
        }
        tvTitle.setDecodedText(item.title)
        tvBrief.setDecodedText(item.brief)
        ivThumbnail.loadImage(url = item.thumbnailUrl)

        // With no presenters, the container is hidden and the function returns before touching the
        // adapter, so the adapter keeps whatever list it last received.
        if (item.presenters.isEmpty()) {
            presenterContainer.visibility = View.GONE
            return@with
        }

        // Visibility is set back explicitly because a reused holder may have hidden the container
        // for an earlier item without presenters.
        presenterContainer.visibility = View.VISIBLE
        adapter.setTextSize(getTextSize())
        adapter.submitList(item.presenters)
    }

    companion object Factory {
        val layoutRes = LayoutResources.item_program_details_content_tablet

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.OnItemClickListener?): ProgramDetailsVH {
            return ProgramDetailsTopContentTabletVH(parent.inflateView(layoutRes), listener)
        }
    }
}
