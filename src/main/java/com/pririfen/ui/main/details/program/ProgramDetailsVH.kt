package com.pririfen.ui.main.details.program

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder
import routing.AuthorsItem
import routing.BannerItem
import routing.FooterItem
import routing.PresenterItem
import routing.SpecialItem
import routing.StoryListAdapter
import routing.TitleItem
import routing.TopContentItem

/**
 * Every bind method defaults to a no-op. Each holder overrides only the item kinds it renders, and
 * other calls do nothing.
 */
abstract class ProgramDetailsVH(view: View) : BaseViewHolder(view) {
    open fun bindFooter(item: FooterItem) = Unit
    open fun bindTopContent(item: TopContentItem) = Unit
    open fun bindBanner(item: BannerItem) = Unit
    open fun bindTitle(item: TitleItem) = Unit
    open fun bindSpecial(item: SpecialItem) = Unit
    open fun bindPresenter(item: PresenterItem) = Unit
    open fun bindRelated(item: StoryListAdapter) = Unit
    open fun bindAuthors(item: AuthorsItem) = Unit
    companion object {
        /**
         * Keys are layout resource ids, so an item's view type must equal its holder's layout id.
         * If a key repeats in mapOf, the last entry wins.
         * Built on first use: each holder's companion is set only after this, its base class, is initialised.
         */
        val creators: Map<Int, (ViewGroup, ProgramDetailsAdapter.Listener?) -> ProgramDetailsVH> by lazy { mapOf(
            TopContentViewHolder.layoutId to TopContentViewHolder.Factory::create,
            FollowButtonViewHolder.layoutId to FollowButtonViewHolder.Factory::create,
            BriefViewHolder.layoutId to BriefViewHolder.Factory::create,
            ProgramDetailsPresenterListingVH.layoutRes to ProgramDetailsPresenterListingVH.Factory::create,
            SpaceViewHolder.layoutId to SpaceViewHolder.Factory::create,
            ListenButtonViewHolder.layoutId to ListenButtonViewHolder.Factory::create,
            ApplePodcastViewHolder.layoutId to ApplePodcastViewHolder.Factory::create,
            AudioInfoViewHolder.layoutId to AudioInfoViewHolder.Factory::create,
            ProgramAdsVH.layoutRes to ProgramAdsVH.Factory::create,
            ProgramDetailsTopContentTabletVH.layoutRes to ProgramDetailsTopContentTabletVH.Factory::create,
        ) }
    }
}
