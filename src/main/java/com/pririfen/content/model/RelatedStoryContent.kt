/*
 * Groups a list of lite stories under an optional section name as a Content.
 */
package com.pririfen.content.model

data class RelatedStoryContent(
    val sectionName: String?,
    val stories: List<LiteStory>
) : Content()
