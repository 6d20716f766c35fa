/*
 * Shows a carousel item with a featured story, using one of two layouts chosen on each bind by
 * whether the device is a tablet. On phones, every story goes into a horizontal carousel that is
 * placed into flContent with a single adapter kept for the life of the holder. On tablets, the
 * first story fills the featured card's image, category, title and time info. Story 1 goes to a
 * single-column list, and any later stories go to a three-column grid.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FeatureStoryBinding
import app.landing.DirectionCarouselAdapter
import app.landing.FeatureStoryAdapter
import app.landing.item.DirectionCarouselItemWithFeaturedStory
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

class CarouselWithFsViewHolder(itemView: View, itemClickListener: LandingVH.OnLandingItemClickListener):
    BaseStoryVH(itemView, itemClickListener) {

    private val binding: FeatureStoryBinding = FeatureStoryBinding.bind(itemView)
    /**
     * Created once and placed back into flContent by each phone bind.
     */
    private var carousel = HorizontalCarouselView(itemView.context)
    /**
     * The two story adapters below are replaced on every tablet bind; this carousel adapter is
     * kept and only has its text size refreshed.
     */
    private var carouselAdapter= DirectionCarouselAdapter(itemClickListener)
    private var topAdapter = FeatureStoryAdapter(itemClickListener)
    private var bottomAdapter = FeatureStoryAdapter(itemClickListener)

    init {
        // The carousel fills the parent's width and wraps its content height.
        carousel.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        private val layoutId = LayoutResources.item_watch_direction_carousel_with_fs_container

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            CarouselWithFsViewHolder(parent.inflateView(getLayoutId()), itemClickListener)

        fun getLayoutId() = layoutId
    }

    /**
     * An empty story list leaves the views as the previous bind left them.
     */
    override fun bind(data: DirectionCarouselItemWithFeaturedStory) {
        if (data.stories.isNotEmpty()) {
            if (!itemView.context.isTablet()) {
                data.let { carouselItem ->
                    with(binding) {
                        carouselAdapter.setTextSize(getTextSize())
                        carousel.setAdapter(carouselAdapter)
                        // The carousel may still be attached here from an earlier bind, and a view
                        // can have only one parent, so the frame is cleared first.
                        flContent?.removeAllViews()
                        flContent?.addView(carousel)
                        carousel.bindData(carouselItem.stories)
                    }
                }
            } else {
                // Throws ClassCastException if the first entry is not a Story.
                val story = data.stories.first() as Story
                bindStory(story)

                with(binding) {
                    applyTextSize(
                        getTextSize(),
                        tvCategory, tvTitle, tvBrief, timeInfoView
                    )

                    ivImage?.loadImageOrPlaceholder(story.imageUrl, useShapeImage = true)
                    // If the image view is GONE at this point, the play icon is hidden as well;
                    // its visibility is not set anywhere else here.
                    if (ivImage?.visibility == View.GONE) {
                        icPlay?.isVisible = false
                    }
                    tvCategory?.setDecodedText(story.category)
                    tvTitle?.setDecodedText(story.title)
                    timeInfoView?.bindInfo(
                        story.timeDistance,
                        story.duration,
                        story.programIcon,
                        story.author?.name,
                        authorImageUrl = story.author?.imageUrl,
                        showMoreOption = true
                    )

                    // A null or blank description hides the brief view.
                    if (story.description.isNullOrBlank()) {
                        tvBrief?.isVisible = false
                    }
                }

                when {
                    // Stories after the first are split; for example, four stories put story 1 in
                    // the single-column list and stories 2 and 3 in the three-column grid.
                    data.stories.isNotEmpty() && data.stories.size > 1 -> {
                        binding.rvCarouselSecondary?.isVisible = true
                        binding.rvCarousel?.isVisible = true

                        // New adapters on each bind pick up the current item click listener and
                        // text size.
                        topAdapter = FeatureStoryAdapter(getItemClickListener())
                        bottomAdapter = FeatureStoryAdapter(getItemClickListener())
                        topAdapter.setTextSize(getTextSize())
                        bottomAdapter.setTextSize(getTextSize())
                        binding.rvCarouselSecondary?.adapter = topAdapter
                        binding.rvCarousel?.adapter = bottomAdapter

                        // With exactly two stories, only the single-column list gets data; the
                        // grid stays visible with an adapter that has been given no list.
                        if (data.stories.size == 2) {
                            binding.rvCarouselSecondary?.layoutManager =
                                GridLayoutManager(itemView.context, 1)
                            val topList = listOf(data.stories[1])

                            topAdapter.submitList(topList)
                        } else {
                            binding.rvCarouselSecondary?.layoutManager =
                                GridLayoutManager(itemView.context, 1)
                            binding.rvCarousel?.layoutManager =
                                GridLayoutManager(itemView.context, 3)
                            val topList = listOf(data.stories[1])

                            val bottomList = data.stories.subList(2, data.stories.size)
                            topAdapter.submitList(topList)
                            bottomAdapter.submitList(bottomList)
                        }
                    }

                    else -> {
                        // A single story hides both lists and leaves only the featured card.
                        binding.rvCarouselSecondary?.isVisible = false
                        binding.rvCarousel?.isVisible = false
                    }
                }
            }
        }
    }

}
