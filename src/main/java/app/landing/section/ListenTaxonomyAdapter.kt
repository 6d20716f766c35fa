/*
 * Shows stories as tiles with an image and a title. Taps on the options view and on the row go to
 * the landing click listener. The holder keeps its story through the base class's bindStory and
 * getStory. bindItems fills the given view through the same bindTaxonomyView as real rows, using
 * the longest title in the list and no image.
 */
package app.landing.section

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListenTaxonomyBinding
import app.landing.item.SectionListAdapter
import app.resources.LayoutResources
import app.textsize.TextSizeHelper
import app.webview.inflateView
import app.webview.loadImage
import app.webview.longestString
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH
import landing.item.BaseStoryLayoutVH

class ListenTaxonomyAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener,
) : SectionListAdapter<Story, RecyclerView.ViewHolder>(Story.DIFF_UTIL) {

    override fun getLayoutRes() = ListenTaxonomyViewHolder.getLayoutRes()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ListenTaxonomyViewHolder
        // instances.
        bindItem(holder as ListenTaxonomyViewHolder, position)
    }

    override fun bindItems(maxHeightView: View, list: List<Story>) {
        val viewBinding = ItemListenTaxonomyBinding.bind(maxHeightView)
        // Null titles are dropped before the longest is picked.
        val longestTitle = list.mapNotNull { it.title }.longestString()
        // A null image URL is passed, so no story image is loaded into this view.
        ListenTaxonomyViewHolder.bindTaxonomyView(viewBinding, null, longestTitle, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenTaxonomyViewHolder {
        return ListenTaxonomyViewHolder(
            parent.inflateView(ListenTaxonomyViewHolder.getLayoutRes()), clickListener
        )
    }

    fun bindItem(holder: ListenTaxonomyViewHolder, position: Int) {
        holder.bind(getItem(position), getTextSize())
    }

    /** View holder for listen taxonomy to bind Story */
    class ListenTaxonomyViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : BaseStoryLayoutVH(view, itemClickListener) {

        companion object {
            private val layoutRes = LayoutResources.item_listen_taxonomy
            fun getLayoutRes() = layoutRes

            fun bindTaxonomyView(
                viewBinding: ItemListenTaxonomyBinding,
                imageUrl: String?,
                title: String?,
                size: TextSize?,
            ) = viewBinding.apply {
                TextSizeHelper.applyTextSize(size, tvTitle)
                ivContent.loadImage(imageUrl)
                // The title is set as plain text, with no setDecodedText call as in the other
                // adapters here.
                tvTitle.text = title
            }
        }

        private val binding = ItemListenTaxonomyBinding.bind(view)

        init {
            // itemClickListener is also passed to the base class constructor; these handlers use
            // the constructor parameter directly.
            binding.ivOptions.setOnClickListener { onPlayClick(it, itemClickListener) }
            view.setOnClickListener { onItemClick(itemClickListener) }
        }

        fun bind(story: Story, size: TextSize?) {
            // bindStory runs first, so getStory returns this story when either tap handler later
            // reads it.
            bindStory(story)
            bindTaxonomyView(binding, story.imageUrl, story.title, size)
        }

        private fun onPlayClick(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) {
            // Passes false as the third argument, where the direction and numbered adapters pass
            // true.
            getStory()?.let { itemClickListener.onViewClick(view, it, false) }
        }

        private fun onItemClick(itemClickListener: LandingVH.OnLandingItemClickListener) {
            getStory()?.let { itemClickListener.onItemChanged(it) }
        }
    }
}
