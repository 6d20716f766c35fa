package com.pririfen.ui.main.cia_widget_placeholder

import app.navigation.SectionSelection

/** The page a selection with no in-app screen opens in the web view: its full url. */
internal val SectionSelection.externalUrl: String? get() = url
