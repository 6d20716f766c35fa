/*
 * Filter with an id, a display name and an optional Algolia attribute.
 */
package com.pririfen.content.model

data class Filter(val id: String, val name: String, val algoliaAttribute: String = "")
