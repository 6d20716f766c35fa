package com.pririfen.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * flagBgResId: Flag's background
 * flagTextResId: Flag's normal resource
 * textColorResId: Text color of type
 * flagType: new flag's FlagType
 * flagText: Label flag
 */
@Parcelize
data class FlagItem(
    val flagBgResId: Int,
    val flagTextResId: Int,
    val textColorResId: Int,
    val flagType: Int,
    val flagText: String?
    ): Parcelable
