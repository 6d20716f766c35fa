package com.pririfen.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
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

/**
 * One page per menu. Only the visible page's fragment reaches RESUMED; the others stop at STARTED.
 */
class HomeTabPagerAdapter(fm: FragmentManager, menus: List<Menu>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var menus: List<Menu> = menus
        private set

    override fun getCount(): Int = menus.size

    /**
     * position must lie in 0 until getCount(), or the list lookup throws.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        menus[position].title

    override fun getItem(position: Int): Fragment {
        val menu = menus[position]
        val menuId = menu.id
        // Branch order matters. A watch-landing attributesClass opens WatchFragment whatever its
        // contentType is.
        return when {
            menu.attributesClass?.contains("watch-landing-page") == true -> {
                WatchFragment.newInstance(menuId, showToolbar = false)
            }

            // Content types 0 and 1 both open a section landing page, except for the top stories
            // id.
            menu.contentType == 0 || menu.contentType == 1 -> {
                // The top stories menu opens the home top stories page.
                if (menuId == "-2147483648") {
                    HomeTopStoriesFragment.newInstance()
                } else {
                    SectionLandingFragment.newInstance(SectionMenu(menuId, menu.title, false))
                }
            }

            menu.contentType == 2 -> {
                TopicLandingFragment.newInstance(menuId, false, false)
            }

            menu.contentType == 17 ||
                    menu.contentType == 18 -> {
                RadioScheduleFragment.newInstance(
                    id = menuId,
                    showToolbar = false
                )
            }

            menu.contentType == 12 -> {
                VodAllVideoFragment.newInstance(false)
            }

            menu.contentType == 11 -> {
                VodListingFragment.newInstance(false)
            }

            menu.contentType == 9 -> {
                ListenLandingFragment.newInstance(menuId, showToolBar = false)
            }

            menu.contentType == 13 -> {
                PodCastListingFragment.newInstance(isToolBarVisible = false)
            }

            menu.contentType == 15 -> {
                ProgramListingFragment.newInstance(Station.OLI986, showToolBar = false)
            }

            menu.contentType == 14 -> {
                ProgramListingFragment.newInstance(Station.ALL, showToolBar = false)
            }

            // Types 10 and 16 both load menu.url in a web view without a toolbar.
            menu.contentType == 10 -> {
                WebViewFragment.newInstance(menu.url, showToolbar = false)
            }

            menu.contentType == 16 -> {
                WebViewFragment.newInstance(menu.url, showToolbar = false)
            }

            else -> {
                // Any contentType not listed above falls back to a section landing page.
                SectionLandingFragment.newInstance(SectionMenu(menuId, menu.title, false))
            }
        }
    }

    /**
     * Replaces the whole list. Count and titles then come from menuList, and getItem builds any
     * new fragments from it.
     */
    fun updateMenus(menuList: List<Menu>) {
        menus = menuList
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
