package com.pririfen.ui.main.tab.menu.radio_schedule

import app.landing.item.HeroRadioItem
import app.landing.item.HeroRadioScheduleItem
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.RadioProgramme
import com.pririfen.ui.main.MainUiViewModel

/** The activity's view model under the name the radio schedule screen reads (its deep link events). */
internal val RadioScheduleFragment.mainViewModel: MainUiViewModel get() = mainUiViewModel

/** The on-air flag of a hero radio row under the name the schedule screen reads. */
internal val HeroRadioItem.onAir: Boolean get() = isOnAir

/** A schedule hero row from a hero radio row's values, in the order the schedule screen passes them. */
internal fun HeroRadioScheduleItem(
    programme: RadioProgramme?,
    upComingProgramme: RadioProgramme?,
    isOnAir: Boolean,
    componentId: String,
    programFile: String,
    showViewMoreButton: Boolean,
    ctaInfo: CtaInfo,
    backgroundColor: Int
) = HeroRadioScheduleItem(componentId, programme, isOnAir, backgroundColor, upComingProgramme, programFile, ctaInfo, showViewMoreButton)

/** The listen items of a list of components, called on Component as the schedule screen does. */
internal fun com.pririfen.content.model.Component.Companion.toListenItems(components: List<com.pririfen.content.model.Component>) =
    with(com.pririfen.content.model.Component) { components.toListenItems() }

/** Scales the given views to the text size, as the schedule screen calls it. */
internal fun applyTextSize(textSize: com.pririfen.settings.model.TextSize?, vararg views: android.view.View?) =
    app.textsize.TextSizeHelper.applyTextSize(textSize, *views)

/** submitList under the name the schedule screen calls. */
internal fun app.adapters.LandingAdapter.submit(items: List<app.landing.item.LandingItem>) = submitList(items)
