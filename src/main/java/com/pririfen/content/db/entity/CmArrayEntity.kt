package com.pririfen.content.db.entity

/**
 * A cm entry gathered with an article's details. No table holds it: the story's details are
 * stored without it.
 */
data class CmArrayEntity(
    val name: String?,
)
