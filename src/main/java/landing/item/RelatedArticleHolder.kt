/*
 * Shows a headline article above a set of related articles. One carousel view and two adapters are
 * created once per holder. Each bind fills the headline views from the item's article and pushes
 * text size into both adapters. It then shows the related articles either in a two-column grid or
 * in the reused horizontal carousel, depending on whether the device is a tablet. Click listeners
 * set in the second init read the stored article when clicked.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemWatchDirectionCarouselCiaWidgetContainerBinding as RelatedArticleBinding
import app.landing.RelatedArticleAdapter
import app.landing.RelatedArticleCarouselAdapter
import app.landing.item.DirectionCarouselCiaWidgetItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import app.webview.setTextOrHide
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class RelatedArticleHolder(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {
    private val binding = RelatedArticleBinding.bind(view)
    /**
     * The headline article from the latest bind, read by the click listeners. It is null before
     * the first bind or when the item carries none, so clicks are ignored.
     */
    private var article: RelatedArticle? = null

    /**
     * Created once and re-parented into the carousel container on every non-tablet bind.
     */
    private var recyclerView = HorizontalCarouselView(view.context)
    private val carouselAdapter = RelatedArticleCarouselAdapter(itemClickListener)
    private val gridAdapter = RelatedArticleAdapter(itemClickListener)

    init {
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: DirectionCarouselCiaWidgetItem) {
        // Keeps a local copy for the null checks below and also saves it in the field for the
        // click handlers.
        val article = item.article.also { this.article = it }

        carouselAdapter.setTextSize(getTextSize())
        gridAdapter.setTextSize(getTextSize())

        with(binding.content) {
            // Text size is applied to all four text views even when there is no article.
            super.applyTextSize(getTextSize(), categoryText, titleText, timeText, durationText)

            // With no article, the headline image and text views are not touched by this bind.
            if (article != null) {
                image.loadImageOrPlaceholder(article.thumbnail, true)

                categoryText.setDecodedText(article.category)
                titleText.setDecodedText(article.title)
                timeText.setTextOrHide(article.timeDistance)
                durationText.setTextOrHide(article.duration)

                // The play icon needs both the article's flag and a visible image view, checked
                // after the image load call.
                playIcon.isVisible = article.shouldShowPlayIcon && image.isVisible
            }
        }

        // Tablets show the articles in a two-column grid, other devices in a horizontal carousel
        if (itemView.context.isTablet()) {
            // A new GridLayoutManager is created on every tablet bind, replacing the previous one.
            binding.gridRecyclerView.layoutManager =
                GridLayoutManager(itemView.context, 2)
            binding.gridRecyclerView.adapter = gridAdapter
            gridAdapter.submitList(item.articles)
        } else {

            carouselAdapter.setTextSize(getTextSize())
            recyclerView.setAdapter(carouselAdapter)

            // The container is emptied first because the reused carousel may still be its child
            // from an earlier bind, and a view cannot be added under a second parent.
            binding.carouselContainer.removeAllViews()
            binding.carouselContainer.addView(recyclerView)
            recyclerView.bindData(item.articles)
        }
    }

    /**
     * Runs after the first init block and after the property initializers, so binding is already
     * available. Both listeners read article at click time, not at setup time.
     */
    init {
        with(binding.content) {
            articleContainer.setOnClickListener {
                article?.let { itemClickListener.onItemChanged(it) }
            }

            optionsButton.setOnClickListener { v ->
                article?.let {
                    // Sends the clicked options view together with the article.
                    itemClickListener.onViewClick(
                        v,
                        it,
                        false
                    )
                }
            }
        }
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_watch_direction_carousel_cia_widget_container

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return RelatedArticleHolder(view, itemClickListener)
        }
    }
}
