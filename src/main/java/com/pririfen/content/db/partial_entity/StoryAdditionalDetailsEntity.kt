package com.pririfen.content.db.partial_entity

import com.pririfen.content.db.entity.StoryEntity
import org.threeten.bp.Instant

/**
 * Additional details for a story.
 */
data class StoryAdditionalDetailsEntity(
    val id: String,
    val type: String?,
    val title: String?,
    val fieldHideTimestamp: String?,
    val publishDate: Instant? = null,
    val lastUpdated: Instant? = null,
    val url: String?,
    val brief: String?,
    val poemVerses: String?,
    val tldr: String?,
    val source: String?,
    val sponsorText: String?,
    val sponsorsJson: String?,
    val authorIds: List<String>?,
    val categoryIds: List<String>?,
    val topicIds: List<String>?,
    val contentJson: String?,
    val flag: String?,
    val liveBlogSource: String?,
    val heroVideo: StoryEntity.HeroVideoEntity?,
    val heroGallery: StoryEntity.HeroGalleryEntity?,
    val heroImage: StoryEntity.HeroImageEntity?,
    val heroCaption: String?,
    val ciaWidgetIds: List<String>?,
    val componentJson: String?,
    val stringPublishDate: String?,
    val uuid: String?,
    val programme: StoryEntity.ProgrammeEntity?,
    val radioStation: List<String>?,
    val audioInfo: StoryEntity.AudioInfoEntity?,
    val programInfo: StoryEntity.ProgramInfoEntity?,
    val season: StoryEntity.SeasonEntity?,
    val mediaType: String?,
    val scheduleDate: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val readingTime: String?,
)
