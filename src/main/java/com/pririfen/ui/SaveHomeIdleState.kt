/*
 * Saves IDLE as the app state; the cast throws unless the fragment is a HomeTopStoriesFragment.
 */
package com.pririfen.ui

import com.pririfen.ui.lifecycles.AppState
import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment

suspend fun saveHomeIdleState(fragment: BaseFragment<*>) {
  (fragment as HomeTopStoriesFragment).appConfig.saveAppState(AppState.IDLE)
}
