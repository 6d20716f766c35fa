package myfeed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pririfen.ui.main.tab.my_feed.MyFeedPage
import com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedFragment
import com.pririfen.ui.main.tab.my_feed.following.FollowingFragment

/**
 * The two pages of My Feed, in the order of MyFeedPage: following, then bookmarks.
 */
class MyFeedPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = MyFeedPage.entries.size

    override fun createFragment(position: Int): Fragment =
        when (MyFeedPage.entries[position]) {
            MyFeedPage.FOLLOWING -> FollowingFragment()
            MyFeedPage.BOOKMARKED -> BookmarkedFragment()
        }
}
