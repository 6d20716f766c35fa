/*
 * Carries one story's landing data as an immutable value: a non-null id plus nullable text,
 * number, flag and timestamp fields, with hero video, season and author details held as nested
 * StoryEntity types. As a data class, it compares and hashes by all these values, and changed
 * values come only through copy.
 */
package com.pririfen.content.db.partial_entity

import com.pririfen.content.db.entity.StoryEntity
import org.threeten.bp.Instant

/**
 * Only contentOrigin has a default, so every other argument must be passed when constructing, even
 * when it is null.
 */
data class StoryLandingInfoEntity(
    val id: String,
    val category: String?,
    val title: String?,
    val name: String?,
    val audioUrl: String?,
    val durationSeconds: String?,
    val embedUrl: String?,
    val episode: String?,
    val imageUri: String?,
    val lastUpdated: Instant?,
    val imageUrl: String?,
    val url: String?,
    val poemVerses: String?,
    val flag: String?,
    val liveBlogSource: String?,
    val heroVideo: StoryEntity.HeroVideoEntity?,
    val nid: String?,
    val tid: String?,
    val uuid: String?,
    val description: String?,
    val type: String?,
    val stringPublishDate: String?,
    val durationInSeconds: Int?,
    val landingPage: String?,
    val videoProgramTitle: String?,
    val contentOrigin: String? = null,
    val season: StoryEntity.SeasonEntity?,
    val contentOriginId: String?,
    val mediaType: String?,
    val scheduleDate: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val authorDetail: StoryEntity.AuthorDetailEntity?,
    val fieldHideTimestamp: String?,
    val relatedStoryType: Int?,
    val englishCategory: String?,
    val fieldSubHead: String?,
    val fieldShortTitle: String?,
    val fieldBrief: String?
)
