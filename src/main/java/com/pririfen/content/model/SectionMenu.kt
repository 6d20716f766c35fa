package com.pririfen.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The section a section landing opens: the landing id and its title. showToolBar is false when the
 * landing sits inside the home tabs, which have a toolbar of their own.
 */
@Parcelize
data class SectionMenu(
    val id: String,
    val title: String?,
    val showToolBar: Boolean = true,
) : Parcelable
