/*
 * Defines a listing component that turns itself into landing items. Its listen and watch variants
 * fall back to toLandingItems unless an implementation overrides them. The companion extension
 * flattens a list of components into listen items, with one call per component.
 */
package com.pririfen.content.model

import androidx.annotation.ColorRes
import com.pririfen.settings.model.TextSize
import app.landing.item.LandingItem

interface Component {
    val id: String
    val originalId: String
    val label: String?
    val labelDisplay: Boolean

    @get:ColorRes
    val backgroundColor: Int
    fun toLandingItems(
        componentId: String,
        @ColorRes componentBackgroundColor: Int,
        @ColorRes highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean = false,
    ): List<LandingItem>

    /**
     * By default passes highlightColorRes as the background color argument, 0 as the highlight and
     * LandingType.LISTEN.
     */
    fun toListenItems(
        componentId: String,
        @ColorRes highlightColorRes: Int,

    ): List<LandingItem> = toLandingItems(componentId, highlightColorRes, 0, LandingType.LISTEN)

    /**
     * By default drops textSize and isFirstStoryPortrait and passes 0 as the highlight, keeping
     * only the background color and landing type.
     */
    fun toWatchItems(
        componentId: String,
        @ColorRes componentBackgroundColor: Int,
        @ColorRes highlightColorRes: Int,
        textSize: TextSize? = null,
        landingType: LandingType = LandingType.WATCH,
        isFirstStoryPortrait: Boolean = false
    ): List<LandingItem> = toLandingItems(
        componentId = componentId,
        componentBackgroundColor = componentBackgroundColor,
        highlightColorRes = 0,
        landingType = landingType
    )


    companion object {
        // Uses each component's own id, and its backgroundColor fills the highlightColorRes
        // parameter.
        fun List<Component>.toListenItems(): List<LandingItem> {
            return flatMap { component ->
                component.toListenItems(
                    component.id,
                    component.backgroundColor,
                )
            }
        }
    }
}
