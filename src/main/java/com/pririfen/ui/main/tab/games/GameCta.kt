/*
 * Parcelable call-to-action made of an optional URL and its label text.
 */
package com.pririfen.ui.main.tab.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameCta(
    val url: String?,
    val text: String?,
) : Parcelable
