/*
 * Supplies the pages of the home tab's pager, one fragment per Menu, choosing the fragment type
 * from the menu's attributes and content type. getItem builds a new fragment on demand, and every
 * page is created with its own toolbar hidden. updateMenus swaps the list, and because
 * getItemPosition always reports POSITION_NONE, the pager drops and rebuilds every page instead of
 * keeping stale fragments. Only the current page is resumed.
 */
package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pririfen.content.db.entity.MenuContentType
import com.pririfen.content.model.Menu
import com.pririfen.content.model.SectionMenu
import com.pririfen.ui.main.details.article.author.WebViewFragment
import com.pririfen.ui.main.tab.home.section_landing.SectionLandingFragment
import com.pririfen.ui.main.tab.menu.listen.ListenLandingFragment
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.PodCastListingFragment
import com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragment
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station
import com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment
import com.pririfen.ui.main.tab.watch.WatchFragment
import com.pririfen.ui.main.tab.watch.vod.VodAllVideoFragment
import com.pririfen.ui.main.tab.watch.vod.VodListingFragment
import com.pririfen.ui.main.topic_landing.TopicLandingFragment

class HomeTabPagerAdapter(fm: FragmentManager, menus: List<Menu>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The list can be read from outside but is replaced only through updateMenus, so every change
     * is paired with notifyDataSetChanged.
     */
    var menus: List<Menu> = menus
        private set

    override fun getCount(): Int = menus.size

    /**
     * This indexes the list directly, so a position outside menus throws.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        menus[position].title

    override fun getItem(position: Int): Fragment {
        val menu = menus[position]
        val menuId = menu.id
        // Branches are tried in order, so a menu whose attributesClass contains
        // "watch-landing-page" becomes a WatchFragment whatever its content type.
        return when {
            menu.attributesClass?.contains("watch-landing-page") == true -> {
                WatchFragment.newInstance(menuId, showToolbar = false)
            }

            menu.contentType == MenuContentType.UNSPECIFIED || menu.contentType == MenuContentType.LANDING_PAGE -> {
                // The top stories menu opens the home top stories page.
                if (menuId == "-2147483648") {
                    HomeTopStoriesFragment.newInstance()
                } else {
                    // Any other id with these two content types gets a SectionLandingFragment
                    // built from the menu's id and title.
                    SectionLandingFragment.newInstance(SectionMenu(menuId, menu.title, false))
                }
            }

            menu.contentType == MenuContentType.TOPIC_MENU -> {
                TopicLandingFragment.newInstance(menuId, false, false)
            }

            // Both radio content types share one schedule fragment, told apart only by the menu id
            // passed in.
            menu.contentType == MenuContentType.RIA_FM ||
                    menu.contentType == MenuContentType.OLI_FM -> {
                RadioScheduleFragment.newInstance(
                    id = menuId,
                    showToolbar = false
                )
            }

            menu.contentType == MenuContentType.ALL_VIDEOS -> {
                VodAllVideoFragment.newInstance(false)
            }

            menu.contentType == MenuContentType.ALL_VOD -> {
                VodListingFragment.newInstance(false)
            }

            menu.contentType == MenuContentType.LISTEN -> {
                ListenLandingFragment.newInstance(menuId, showToolBar = false)
            }

            menu.contentType == MenuContentType.ALL_PODCASTS -> {
                PodCastListingFragment.newInstance(isToolBarVisible = false)
            }

            // The two program listings differ only in the Station they pass.
            menu.contentType == MenuContentType.ALL_RADIO_PROGRAMS -> {
                ProgramListingFragment.newInstance(Station.OLI986, showToolBar = false)
            }

            menu.contentType == MenuContentType.ALL_PODCAST_PROGRAMS -> {
                ProgramListingFragment.newInstance(Station.ALL, showToolBar = false)
            }

            // Word-poem and external menus both load menu.url in a web view.
            menu.contentType == MenuContentType.WORD_POEM -> {
                WebViewFragment.newInstance(menu.url, showToolbar = false)
            }

            menu.contentType == MenuContentType.EXTERNAL -> {
                WebViewFragment.newInstance(menu.url, showToolbar = false)
            }

            else -> {
                // Content types not listed above fall back to the section landing page, the same
                // as a plain landing menu.
                SectionLandingFragment.newInstance(SectionMenu(menuId, menu.title, false))
            }
        }
    }

    fun updateMenus(menuList: List<Menu>) {
        menus = menuList
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
