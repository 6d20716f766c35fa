package com.pririfen.content.mapper

import androidx.annotation.ColorRes
import app.landing.item.LandingItem
import com.pririfen.content.model.Component
import com.pririfen.content.model.LandingType
import com.pririfen.settings.model.TextSize

/**
 * The watch screen's form of [Component.toWatchItems]: the text colour goes where the component
 * takes its highlight colour, and the font size is the reader's text size.
 */
fun Component.toWatchItems(
    id: String,
    @ColorRes backgroundColor: Int,
    textColor: Int,
    landingType: LandingType,
    fontSize: TextSize?,
): List<LandingItem> = toWatchItems(id, backgroundColor, textColor, fontSize, landingType)
