package com.pririfen.ui.main.tab.watch.program_landing

import dagger.hilt.android.AndroidEntryPoint

/**
 * The programme landing as the main graph hosts it, injected through its own Hilt base and
 * injector.
 */
@AndroidEntryPoint
class MainGraphWatchProgramLandingFragment : Hilt_MainGraphWatchProgramLandingFragment()
