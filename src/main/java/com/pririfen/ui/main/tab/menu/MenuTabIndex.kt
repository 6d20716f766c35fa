package com.pririfen.ui.main.tab.menu

import com.pririfen.ui.main.MainUiViewModel

/** The menu tab reads the tab index as a property; MainUiViewModel keeps its field private and exposes getTabIndex(). */
internal val MainUiViewModel.tabIndex: Int
    get() = getTabIndex()
