/*
 * Featured card for a RelatedArticle. Tapping the card or its action button sends the article to
 * the listener, and the image view is exposed through getImageViews. Nothing in this class sets
 * article, so taps do nothing until a caller assigns it.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.FeaturedTopBinding
import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

class FeaturedTopVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding: FeaturedTopBinding = FeaturedTopBinding.bind(view)

    /**
     * Read at tap time by both click handlers. A null value makes either tap a no-op.
     */
    var article: RelatedArticle? = null

    init {
        itemView.setOnClickListener {
            article?.let { itemClickListener.onItemChanged(it) }
        }

        // Passes false as the third argument, where BaseStoryVH passes its showOptions flag.
        binding.actionButton.setOnClickListener { clickedView ->
            article?.let { itemClickListener.onViewClick(clickedView, it, false) }
        }
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.imageView)
    }

    companion object factory {

        @LayoutRes
        fun getFeaturedLayout(): Int =
            LayoutResources.item_watch_featured_top_cia_widget

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {

            val view = LayoutInflater.from(parent.context)
                .inflate(getFeaturedLayout(), parent, false)

            return FeaturedTopVH(view, itemClickListener)
        }
    }
}
