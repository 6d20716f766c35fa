/*
 * Binds a row that shows two recommended articles side by side. bind stores the first two entries'
 * articles in leftArticle and rightArticle and fills each half through bindArticle. The click
 * listeners are set once in init and read those fields at tap time, so each tap goes to the
 * articles bound most recently.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.binding.BigPictureTwoItemsBinding
import com.pririfen.content.model.RecommendedItemDiscover
import com.pririfen.content.model.RelatedArticle
import app.landing.item.RecommendationBigPictureFullWidthItem
import app.resources.ResourceIds
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText

class BigPictureTwoItemsViewHolder(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingVH(view) {
    private val binding = BigPictureTwoItemsBinding.bind(view)
    /**
     * Both article fields stay null until the first bind, and every listener skips its callback
     * while its field is null.
     */
    private var leftArticle: RelatedArticle? = null
    private var rightArticle: RelatedArticle? = null

    init {
        binding.leftItem.contentRoot.setOnClickListener {
            leftArticle?.let { article ->
                itemClickListener.onItemChanged(article)
            }
        }
        // The action view passes the tapped view along with the article, while the content root
        // passes only the article.
        binding.leftItem.actionView.setOnClickListener {
            leftArticle?.let { article ->
                itemClickListener.onViewClick(it, article, true)
            }
        }

        binding.rightItem.contentRoot.setOnClickListener {
            rightArticle?.let { article ->
                itemClickListener.onItemChanged(article)
            }
        }
        binding.rightItem.actionView.setOnClickListener {
            rightArticle?.let { article ->
                itemClickListener.onViewClick(it, article, true)
            }
        }
    }

    /**
     * Makes the half visible and fills it by finding child views by id inside the given container,
     * so both halves must use the same child ids.
     */
    private fun bindArticle(article: RelatedArticle, view: View, backgroundRes: Int) {
        view.isVisible = true
        val ivThumbnail = view.findViewById<AppCompatImageView>(ResourceIds.iv_thumbnail)
        ivThumbnail.loadImage(article.thumbnail)
        view.findViewById<TextView>(ResourceIds.tv_title).setDecodedText(article.title)
        view.findViewById<View>(ResourceIds.v_background).setBackgroundResource(backgroundRes)

        // The thumbnail's visibility is read after loadImage has run, so the play icon appears
        // only when the article asks for it and the thumbnail is visible at that moment.
        view.findViewById<View>(ResourceIds.iv_play).isVisible = article.shouldShowPlayIcon && ivThumbnail.isVisible
    }

    override fun getImageViews(): List<AppCompatImageView> {
        return listOf(
            binding.leftItem.thumbnail,
            binding.rightItem.thumbnail,
        )
    }

    override fun bind(item: RecommendationBigPictureFullWidthItem) {
        // first item
        val firstItem = item.articles[0] as RecommendedItemDiscover
        this.leftArticle = firstItem.article
        bindArticle(firstItem.article, binding.root.findViewById(ResourceIds.full_width_one), firstItem.itemBackground)

        // second item
        val secondItem = item.articles[1] as RecommendedItemDiscover
        this.rightArticle = secondItem.article
        bindArticle(secondItem.article, binding.root.findViewById(ResourceIds.full_width_two), secondItem.itemBackground)
    }

    companion object {
        private val layoutRes: Int =
            LayoutResources.item_discover_big_picture_full_width_two_items

        fun getLayoutRes(): Int {
            return layoutRes
        }

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
            return BigPictureTwoItemsViewHolder(view, itemClickListener)
        }

    }

}
