/*
 * Wraps a story with an integer image-display setting that defaults to zero.
 */
package com.pririfen.content.model

data class HomeStory(
    val story: Story,
    val showImage: Int = 0
)
