/*
 * Holds a topic record whose id is required and whose other fields may be null.
 */
package com.pririfen.content.model

data class Topic(
    val id: String,
    val name: String?,
    val link: String?,
    val uuid: String?,
    val landingPage: String?
)
