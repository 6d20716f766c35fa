/*
 * Lets the not-found page handle the landing list's clicks through methods named for what the page
 * does with them. The adapter calls a LandingClickListener callback, and the override below passes
 * its arguments unchanged to the matching hook, which does nothing unless the page overrides it.
 * No state is kept, so the hooks may be called in any order.
 */
package com.pririfen.ui.main.details.article

import app.adapters.LandingAdapter
import com.pririfen.content.model.Component
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

/**
 * The landing callbacks under the names the not-found page handles them by; every one defaults
 * to nothing, so the page overrides only what it uses.
 */
interface PageNotFoundClickListener : LandingAdapter.LandingClickListener {
    fun onStoryPlay(story: Story) = Unit
    fun onComponentShare(componentId: String, shareUrl: String) = Unit
    fun onSeasonSelected(season: Season, component: Component) = Unit
    fun onHolderVisibilityChanged(holder: LandingVH, visible: Boolean) = Unit
    fun onSwitchChanged(checked: Boolean) = Unit
    fun onItemSwitchChanged(id: String?, checked: Boolean) = Unit
    fun onInteractiveContent(html: String) = Unit
    fun onLoadMore() = Unit
    fun onHeroMediaClick(heroMedia: Story.Video) = Unit
    fun onStoryMoreClick(story: Story) = Unit
    fun onTopicClick(id: String) = Unit
    fun onComponentItemSelected(componentId: String, position: Int) = Unit
    fun onCategoryClick(id: String) = Unit

    override fun onItemClick(story: Story) = onStoryClick(story)
    /**
     * The first id becomes componentId and the second becomes shareUrl.
     */
    override fun onPairClick(id1: String, id2: String) = onComponentShare(id1, id2)
    override fun onSeasonComponentClick(season: Season, component: Component) = onSeasonSelected(season, component)
    /**
     * attach true reports the holder as visible, false as not visible.
     */
    override fun onHolderState(holder: LandingVH, attach: Boolean) = onHolderVisibilityChanged(holder, attach)
    override fun setProgress(expanded: Boolean) = onSwitchChanged(expanded)
    /**
     * The text, which may be null, is passed as the item id and isLiked as the checked state.
     */
    override fun onTextAction(text: String?, isLiked: Boolean) = onItemSwitchChanged(text, isLiked)
    override fun onHtmlLoaded(html: String) = onInteractiveContent(html)
    /**
     * A retry is handled as a load-more request.
     */
    override fun onRetry() = onLoadMore()
    override fun onVideoClick(video: Story.Video) = onHeroMediaClick(video)
    override fun onStoryAction(story: Story) = onStoryMoreClick(story)
    override fun onIdClick(id: String) = onTopicClick(id)
    override fun onComponentPosition(id: String, position: Int) = onComponentItemSelected(id, position)
    override fun onSectionClick(id: String) = onCategoryClick(id)
}
