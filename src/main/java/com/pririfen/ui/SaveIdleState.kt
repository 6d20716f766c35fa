/*
 * Saves IDLE as the app state through the fragment's appConfig.
 */
package com.pririfen.ui

import com.pririfen.ui.lifecycles.AppState

suspend fun saveIdleState(fragment: BaseFragment<*>) {
  fragment.appConfig.saveAppState(AppState.IDLE)
}
