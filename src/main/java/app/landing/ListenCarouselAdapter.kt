/*
 * Shows related articles as listen rows in a carousel, each with a thumbnail, a decoded title and
 * time and duration info marked with the listen icon. The adapter creates holders through the
 * companion's create and binds each row by passing the article and the current text size to
 * bindArticle. bindItems binds the longest title, time and duration strings into a spare view to
 * set the row height. Real rows and that measuring view both go through the shared bindView, so
 * they use the same layout steps. Clicks on the row or the three-dots button read the article the
 * holder last bound and pass it to the click listener.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import app.binding.ListenCarouselItemBinding
import app.landing.item.SectionListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.RelatedArticle
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import landing.item.BaseStoryLayoutVH

class ListenCarouselAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : SectionListAdapter<RelatedArticle, ListenCarouselAdapter.ListenCarouselViewHolder>(RelatedArticle.DIFF_UTIL) {

    /** Whether the rows show their label; set by the holder before the data is bound. */
    var labelDisplay: Boolean = true

    /**
     * Matches the layout that create inflates, so the layout given to the base class stays in step
     * with the holders.
     */
    override fun getLayoutRes(): Int = ListenCarouselViewHolder.layoutRes

    override fun onBindViewHolder(holder: ListenCarouselViewHolder, position: Int) {
        // The text size is read on every bind, so rows bound after a size change pick up the new
        // size.
        holder.bindArticle(getItem(position), getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenCarouselViewHolder {
        return ListenCarouselViewHolder.create(parent, itemClickListener)
    }

    /**
     * Each longest string is picked on its own, so the title, time and duration may come from
     * different articles. Null fields are dropped first, and the thumbnail is passed as null.
     */
    override fun bindItems(maxHeightView: View, list: List<RelatedArticle>) {
        // Binds the longest texts so the view takes the height of the tallest item.
        ListenCarouselViewHolder.bindView(ListenCarouselItemBinding.bind(maxHeightView),
            null,
            list.mapNotNull { it.title }.longestString(),
            list.mapNotNull { it.timeDistance }.longestString(),
            list.mapNotNull { it.duration }.longestString(),
            getTextSize(),
        )
    }

    class ListenCarouselViewHolder(
        view: View,
        itemClickListener: OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {
        companion object {
            val layoutRes = LayoutResources.listen_direction_carousel_item_view

            /**
             * Used by both bindArticle and bindItems, so any change to what is shown here also
             * changes the measured row height.
             */
            fun bindView(
                binding: ListenCarouselItemBinding,
                thumbnail: String?,
                title: String?,
                timeInfo: String?,
                duration: String?,
                textSize: TextSize?,
            ) {
                TextSizeHelper.applyTextSize(
                    textSize,
                    binding.tvTitle,
                    binding.story
                )

                binding.story.bindInfo(timeInfo, duration, messageIcon = DrawableIds.ic_listen)

                binding.ivContent.loadImage(thumbnail)
                binding.tvTitle.setDecodedText(title)
            }

            fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): ListenCarouselViewHolder {
                return ListenCarouselViewHolder(view = parent.inflateView(layoutRes), itemClickListener = itemClickListener)
            }

            /**
             * Does nothing until an article has been bound. Otherwise it passes the three-dots
             * view and the article to the listener with click = true.
             */
            private fun handleMenuClick(holder: ListenCarouselViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.article?.also {
                    itemClickListener.onViewClick(view, it, click = true)
                }
            }

            private fun handleItemClick(holder: ListenCarouselViewHolder, itemClickListener: OnLandingItemClickListener, view: View) {
                holder.article?.also {
                    itemClickListener.onItemChanged(it)
                }
            }
        }

        /**
         * Bound once per holder from the inflated view and reused on every rebind.
         */
        private val binding: ListenCarouselItemBinding = ListenCarouselItemBinding.bind(view)

        /**
         * Null until bindArticle first runs. It is replaced on each rebind, so a recycled holder's
         * clicks refer to its current item.
         */
        private var article: RelatedArticle? = null

        /**
         * The listeners are set once at creation and read article only when clicked, so recycling
         * a holder needs no re-registering.
         */
        init {
            binding.threeDotsImageView.setOnClickListener { handleMenuClick(this, itemClickListener, it) }
            itemView.setOnClickListener { handleItemClick(this, itemClickListener, it) }
        }

        /**
         * Stores the article before binding, so a click that follows reports this article.
         */
        fun bindArticle(story: RelatedArticle, textSize: TextSize?) {
            article = story
            bindView(binding, story.thumbnail, story.title, story.timeDistance, story.duration, textSize)
        }
    }
}
