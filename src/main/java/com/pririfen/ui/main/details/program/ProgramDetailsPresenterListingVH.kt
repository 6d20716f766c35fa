/*
 * Shows a program's presenters as a nested vertical list. The constructor sets up the inner
 * RecyclerView and an adapter, and each bindPresenter call attaches that adapter, applies the
 * current text size and submits the item's presenters.
 */
package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PresenterListBinding
import com.pririfen.util.addDividerDecoration
import app.resources.DrawableIds
import app.resources.LayoutResources
import routing.PresenterAdapter
import routing.PresenterItem
import app.webview.inflateView

class ProgramDetailsPresenterListingVH(
    view: View,
    listener: ProgramDetailsAdapter.OnItemClickListener?
) : ProgramDetailsVH(view) {
    private val binding = PresenterListBinding.bind(view)
    /**
     * With a null listener the adapter gets a null callback. Otherwise a tapped author is
     * forwarded to the listener's onAuthorReadMoreClick.
     */
    private val adapter = PresenterAdapter(
        listener?.let { { author -> it.onAuthorReadMoreClick(author) } },
    )

    init {
        binding.rvPresenter.apply {
            layoutManager = LinearLayoutManager(view.context)
            addDividerDecoration(DrawableIds.divider, 1)
        }
    }

    override fun bindPresenter(item: PresenterItem) = with(binding) {
        rvPresenter.adapter = adapter
        adapter.setTextSize(getTextSize())
        adapter.submitList(item.presenters)
    }

    companion object Factory {
        val layoutRes = LayoutResources.item_program_details_presenter_listing

        fun create(parent: ViewGroup, listener: ProgramDetailsAdapter.OnItemClickListener?): ProgramDetailsVH {
            return ProgramDetailsPresenterListingVH(parent.inflateView(layoutRes), listener)
        }
    }
}
