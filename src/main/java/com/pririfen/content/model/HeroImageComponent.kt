/*
 * Watch component that only forwards its ids, label settings and background color to its parent.
 */
package com.pririfen.content.model

class HeroImageComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor)
