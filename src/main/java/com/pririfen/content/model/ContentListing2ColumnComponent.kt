/*
 * Turns a list of stories into landing rows for the listen and watch views. The landing and listen
 * paths build one ListenContentListing2Column per story, then add a MoreButton when ctaInfo has a
 * target and put a HomeLabel first when labelDisplay is set. The watch path hands off to
 * DefaultStoryListingComponent.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.settings.model.TextSize
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenContentListing2Column
import app.landing.item.MoreButton

class ContentListing2ColumnComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    layoutId: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(
    id,
    originalId,
    label,
    labelDisplay,
    stories,
    layoutId
) {

    /**
     * Landing items reuse the listen layout, so itemCount, landingType and isVisible have no
     * effect here.
     */
    override fun toLandingItems(componentId: String, layoutId: Int,itemCount: Int, landingType: LandingType, isVisible: Boolean) = toListenItems(componentId, layoutId)

    override fun toListenItems(componentId: String, layoutId: Int): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()

        return buildList {
            // The boolean is false only for the first story: three stories give false, true, true.
            stories.forEachIndexed { i, story ->
                add(
                    ListenContentListing2Column(
                       story,
                        i != 0,
                        layoutId
                    )
                )
            }
            if (isNotEmpty()) {
                // A MoreButton is added only when a CTA target exists; its title comes from
                // viewMoreTitleFallback with the view-more title and the label.
                ctaInfo.cta?.let {
                    add(MoreButton(
                        this@ContentListing2ColumnComponent,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        layoutId
                    ))
                }
                // Inserting at index 0 after the loop puts the label first: two stories with a CTA
                // give label, story, story, button.
                if (labelDisplay) {
                    add(0, HomeLabel(label, layoutId))
                }
            }
        }
    }

    override fun toWatchItems(componentId: String, layoutId: Int,itemCount: Int, textSize: TextSize?, landingType: LandingType, isVisible: Boolean) =
        DefaultStoryListingComponent.toDefaultWatchItems(this, label, labelDisplay, stories, ctaInfo, layoutId,itemCount, landingType, textSize)
}
