/*
 * Creates one ScheduleByDayFragment per ScheduleByDayPage entry in a pager, passing the page
 * position as the fragment's day argument.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScheduleByDayPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return ScheduleByDayFragment.newInstance(position)
    }

    override fun getItemCount() = ScheduleByDayPage.entries.size
}
