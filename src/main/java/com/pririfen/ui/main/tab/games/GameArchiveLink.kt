/*
 * Parcelable link made of an optional URL and its display text.
 */
package com.pririfen.ui.main.tab.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameArchiveLink(
    val url: String?,
    val text: String?,
) : Parcelable
