package com.pririfen.ui.main.tab.my_feed

/**
 * The pages of My Feed; the ordinals are the pager positions of MyFeedPagerAdapter.
 */
enum class MyFeedPage {
    FOLLOWING,
    BOOKMARKED,
}
