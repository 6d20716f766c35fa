/*
 * Shows a labelled block of related articles in one of two arrangements. On tablets the first
 * article fills the row's own featured views and becomes the target of row and options clicks,
 * while the adapter lists the rest. On other devices the adapter gets the whole list. One adapter
 * feeds whichever of the two recyclers the inflated layout contains.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ArticleBinding
import app.landing.WatchRelatedArticleAdapter
import app.landing.item.WatchRelatedArticleList
import app.resources.ColorIds
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.webview.getColorCompat
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

class RelatedArticlesViewHolder(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(view) {
    private val binding = ArticleBinding.bind(view)

    /**
     * The featured article: only the tablet branch of bind sets it and an empty list clears it, so
     * both click handlers act only while it is non-null.
     */
    private var relatedArticle: RelatedArticle? = null

    /**
     * Both recycler bindings are nullable, so the same adapter is attached to whichever exists, as
     * a vertical list or a two-column grid.
     */
    private val adapter = WatchRelatedArticleAdapter(itemClickListener).apply {
        binding.relatedRecycler?.adapter = this
        binding.relatedRecycler?.layoutManager = LinearLayoutManager(view.context)
        binding.carouselRecycler?.adapter = this
        binding.carouselRecycler?.layoutManager = GridLayoutManager(itemView.context, 2)
    }

    init {
        itemView.setOnClickListener {
            onItemClick(itemClickListener)
        }

        binding.options?.setOnClickListener {
            onActionClick(itemClickListener, it)
        }
    }

    override fun bind(item: WatchRelatedArticleList) {
        // The label is looked up by id inside the included label layout and may be absent, hence
        // the safe calls.
        val label = binding.labelBinding.root.findViewById<TextView>(ResourceIds.tv_name)
        label?.setDecodedText(item.label)
        label?.setTextColor(itemView.context.getColorCompat(ColorIds.white))

        // An empty list returns here after the label is set, so the adapter and relatedArticle are
        // emptied first: no article of an earlier bind stays listed or clickable.
        val articles = item.articles.takeIf { it.isNotEmpty() } ?: run {
            relatedArticle = null
            adapter.submitList(emptyList())
            return
        }
        if (itemView.context.isTablet()) {
            val article = articles.first()
            relatedArticle = article
            // The featured views take the same text size that the adapter receives for its rows
            // further down.
            applyTextSize(getTextSize(), binding.category, binding.title, binding.timeInfo)

            binding.category?.text = article.siteLabel

            binding.title?.setDecodedText(article.title)
            binding.image?.loadImage(article.thumbnail, true)
            binding.playIcon?.visibility = if (article.shouldShowPlayIcon) View.VISIBLE else View.GONE
            binding.timeInfo?.bindInfo(
                article.timeDistance,
                duration = article.duration,
                durationIcon = article.durationIconResId,
                isDarkMode = true
            )
        }

        // On tablets the first article is shown on its own, so the list gets the rest
        val relatedItems = articles.takeIf {
            // Example: a tablet with three articles features the first and lists the other two;
            // with one article the size check fails, so that article is both featured and listed.
            it.size > 1 && itemView.context.isTablet()
        }?.subList(1, articles.size) ?: articles
        adapter.setTextSize(getTextSize())
        adapter.submitList(relatedItems)
    }

    private fun onItemClick(click: LandingVH.OnLandingItemClickListener) {
        relatedArticle?.let { click.onItemChanged(it) }
    }

    private fun onActionClick(click: LandingVH.OnLandingItemClickListener, view: View) {
        relatedArticle?.let { click.onViewClick(view, it, false) }
    }

    companion object {
        private val layoutRes = LayoutResources.item_watch_related_article_list

        /**
         * Returns the holder typed as the shared base LandingVH, built on a view inflated from the
         * related-articles layout.
         */
        fun create(parent: ViewGroup, click: LandingVH.OnLandingItemClickListener): LandingVH =
            RelatedArticlesViewHolder(
                parent.inflateView(getLayoutRes()),
                click
            )

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }
}
