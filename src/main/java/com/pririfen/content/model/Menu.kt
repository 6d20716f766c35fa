/*
 * One navigation menu entry, nesting child entries of the same type in subMenus; only sameAsParent
 * is mutable.
 */
package com.pririfen.content.model

data class Menu(
    val id: String,
    val title: String,
    val weight: Int,
    val parentId: String?,
    var sameAsParent: Boolean,
    val subMenus: List<Menu> = emptyList(),
    val contentType: Int,
    val url: String?,
    val isLocalEdition: Boolean,
    val attributesClass: List<String>? = null,
    val alias: String? = null,
)
