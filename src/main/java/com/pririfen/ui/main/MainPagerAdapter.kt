package com.pririfen.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resources.ResourceIds
import com.pririfen.ui.main.tab.NewSubNavHostFragment

/**
 * The main shell's pages: one NewSubNavHostFragment a tab, each starting the global graph at its
 * tab's screen.
 */
class MainPagerAdapter(
    private val fragment: Fragment,
    private val pages: List<Page>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        NewSubNavHostFragment.newInstance(
            when (pages[position]) {
                Page.HOME -> ResourceIds.homeFragment
                Page.SEITHI_PLUS -> ResourceIds.discoverFragment
                Page.WATCH -> ResourceIds.watchFragment
                Page.GAMES -> ResourceIds.gamesLandingFragment
                Page.MENU -> ResourceIds.menuFragment
            }
        )

    /**
     * The page's fragment once the pager has created it, else null (FragmentStateAdapter tags each
     * page "f" + its item id, which is its position).
     */
    fun getFragment(position: Int): Fragment? =
        fragment.childFragmentManager.findFragmentByTag("f$position")
}
