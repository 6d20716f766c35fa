/*
 * Holds one category entry; every field but id may be null.
 */
package com.pririfen.content.model

data class CategoryListItem(
    val id: String,
    val name: String?,
    val link: String?,
    val uuid: String?,
    val landingPage: String?
)
