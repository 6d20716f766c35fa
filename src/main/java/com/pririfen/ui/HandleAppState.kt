/*
 * Records only the PAUSE and STOP states on the fragment and ignores every other state.
 */
package com.pririfen.ui

import com.pririfen.ui.lifecycles.AppState

suspend fun handleAppState(fragment: BaseFragment<*>, state: AppState) {
  if (state != AppState.PAUSE && state != AppState.STOP) return
  fragment.appState = state
}
