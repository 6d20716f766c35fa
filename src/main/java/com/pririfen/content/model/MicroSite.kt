/*
 * Article details that add a script and an optional URL.
 */
package com.pririfen.content.model

data class MicroSite(override val id: String, override val uuid: String?, val script: String, val url: String?) : ArticleDetails(id, uuid)
