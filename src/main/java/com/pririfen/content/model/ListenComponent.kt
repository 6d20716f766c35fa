/*
 * An open base component that only holds the shared fields. Its landing conversion returns no rows
 * unless a subclass overrides it.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem

open class ListenComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
) : Component {
    override fun toLandingItems(
        componentId: String,
        innerLayoutId: Int,
        textColor: Int,
        landingType: LandingType,
        hasBottomSpace: Boolean,
    ): List<LandingItem> {
        // Empty result, so by default no landing rows appear for this component.
        return emptyList()
    }
}
