/*
 * Shows breaking-news items in a RecyclerView list, diffed by id, and reports two kinds of taps to
 * one listener. Each holder gets the same listener. onBindViewHolder passes the item at a position
 * to bindNews, which fills in the title, description, thumbnail and click handlers. The close
 * button always reports through onItemClick, and the whole row reports through onItemDetailClick
 * only for items with hasDetail.
 */
package com.pririfen.ui.main.tab.home

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBreakingNewsNewBinding
import com.pririfen.content.model.BreakingNews
import app.webview.dpToPx
import app.webview.loadImage
import app.resources.DrawableIds
import app.resources.LayoutResources

class BreakingNewsAdapter(
    private val clickListener: BreakingNewsClickListener
) :
    ListAdapter<BreakingNews, BreakingNewsAdapter.BreakingNewsViewHolder>(DIFF_CALLBACK) {

    /**
     * The default methods forward onItemClick to onClose and onItemDetailClick to onClick, so an
     * implementer only has to supply the two abstract methods.
     */
    interface BreakingNewsClickListener {
        fun onItemClick(news: BreakingNews) = onClose(news)
        fun onItemDetailClick(news: BreakingNews) = onClick(news)

        /** The close button (btnMore) dismisses the item; a tap on a row with detail opens it. */
        fun onClose(item: BreakingNews)
        fun onClick(item: BreakingNews)
    }

    class BreakingNewsViewHolder(
        itemView: View,
        private val itemClickListener: BreakingNewsClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBreakingNewsNewBinding.bind(itemView)
        fun onNewsClicked(news: BreakingNews, view: View) {
            itemClickListener.onItemClick(news)
        }

        fun onNewsDetailClicked(news: BreakingNews, view: View) {
            itemClickListener.onItemDetailClick(news)
        }

        fun bindNews(breakingNews: BreakingNews) {
            val title = breakingNews.title.trim().toString()
            // The description is parsed as legacy-mode HTML and flattened to plain text, so tags
            // are dropped and any styling they carried is lost.
            val description = HtmlCompat.fromHtml(
                breakingNews.description.trim().toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            // Three trailing spaces reserve room for the arrow icon, and the span below replaces
            // only the last of them. For a description of "Storm" (5 chars), fullText has 8 chars
            // and the icon covers index 7 to 8.
            val detailText = if (breakingNews.hasDetail) "   " else ""
            val fullText = "$description$detailText"

            val spannable = SpannableString(fullText)

            // The arrow is drawn only when the title is non-empty and the item has detail;
            // otherwise the trailing spaces stay blank.
            if (title.isNotEmpty() && breakingNews.hasDetail) {
                val context = itemView.context
                val drawable: Drawable = ContextCompat.getDrawable(context, DrawableIds.ic_arrow_forward)!!
                drawable.apply {
                    // ImageSpan sizes the icon from these bounds, giving a 12dp square that sits
                    // on the text baseline.
                    setBounds(0, 0, context.dpToPx(12), context.dpToPx(12))
                    val span = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                    if (fullText.isNotEmpty()) {
                        spannable.setSpan(
                            span,
                            fullText.length - 1,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            binding.apply {
                tvTitle.text = title
                tvDescription.text = spannable
                ivImage.loadImage(breakingNews.thumbnail)
                btnMore.setOnClickListener {
                    this@BreakingNewsViewHolder.onNewsClicked(breakingNews, it)
                }

                // The listener must also be cleared in the else branch because holders are
                // recycled. Without that, a row with no detail could still open the detail of an
                // item previously bound to the same holder.
                if (breakingNews.hasDetail) {
                    root.setOnClickListener {
                        this@BreakingNewsViewHolder.onNewsDetailClicked(breakingNews, it)
                    }
                } else {
                    root.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakingNewsViewHolder {
        return BreakingNewsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_breaking_news_new, parent, false),
            clickListener
        )
    }

    override fun onBindViewHolder(holder: BreakingNewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindNews(item)
    }

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when BreakingNews equality
         * reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BreakingNews>() {
            override fun areItemsTheSame(oldItem: BreakingNews, newItem: BreakingNews) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BreakingNews, newItem: BreakingNews) =
                oldItem == newItem
        }
    }
}
