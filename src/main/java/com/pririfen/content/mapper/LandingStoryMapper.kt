/*
 * Converts between the full StoryEntity and the partial StoryLandingInfoEntity row by copying
 * fields one at a time, by name. Both functions copy the same set of fields. So a round trip from
 * StoryEntity to the landing row and back keeps those fields, while every other StoryEntity field
 * gets the default that StoryEntity declares. Neither function reads any state, so they can be
 * called in any order.
 */
package com.pririfen.content.mapper

import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity

/**
 * A stateless singleton, so both functions are called on the object with no setup.
 */
object LandingStoryMapper {

    /**
     * Builds a StoryEntity from a landing row. Fields the landing row does not have, such as
     * heroImage, contentJson, componentJson and authorIds, are not passed and get StoryEntity's
     * constructor defaults. ArticleMapper reads those fields, so an article mapped from such an
     * entity has only what those defaults give.
     */
    fun fromLandingStoryEntityToStoryEntity(landingStory: StoryLandingInfoEntity): StoryEntity {
        return StoryEntity(
            id = landingStory.id,
            category = landingStory.category,
            title = landingStory.title,
            name = landingStory.name,
            audioUrl = landingStory.audioUrl,
            durationSeconds = landingStory.durationSeconds,
            embedUrl = landingStory.embedUrl,
            episode = landingStory.episode,
            imageUri = landingStory.imageUri,
            lastUpdated = landingStory.lastUpdated,
            imageUrl = landingStory.imageUrl,
            url = landingStory.url,
            poemVerses = landingStory.poemVerses,
            flag = landingStory.flag,
            liveBlogSource = landingStory.liveBlogSource,
            heroVideo = landingStory.heroVideo,
            nid = landingStory.nid,
            tid = landingStory.tid,
            uuid = landingStory.uuid,
            description = landingStory.description,
            type = landingStory.type,
            stringPublishDate = landingStory.stringPublishDate,
            durationInSeconds = landingStory.durationInSeconds,
            landingPage = landingStory.landingPage,
            videoProgramTitle = landingStory.videoProgramTitle,
            contentOrigin = landingStory.contentOrigin,
            season = landingStory.season,
            contentOriginId = landingStory.contentOriginId,
            mediaType = landingStory.mediaType,
            scheduleDate = landingStory.scheduleDate,
            noad = landingStory.noad,
            prgads = landingStory.prgads,
            authorDetail = landingStory.authorDetail,
            fieldHideTimestamp = landingStory.fieldHideTimestamp,
            relatedStoryType = landingStory.relatedStoryType,
            englishCategory = landingStory.englishCategory,
            fieldSubHead = landingStory.fieldSubHead,
            fieldShortTitle = landingStory.fieldShortTitle,
            fieldBrief = landingStory.fieldBrief
        )
    }

    /**
     * The reverse copy keeps only the landing fields of the StoryEntity and leaves out the rest,
     * such as the hero image, the content and component JSON, and the related id lists.
     */
    fun fromStoryEntityToLandingStoryEntity(storyEntity: StoryEntity): StoryLandingInfoEntity {
        return StoryLandingInfoEntity(
            id = storyEntity.id,
            category = storyEntity.category,
            title = storyEntity.title,
            name = storyEntity.name,
            audioUrl = storyEntity.audioUrl,
            durationSeconds = storyEntity.durationSeconds,
            embedUrl = storyEntity.embedUrl,
            episode = storyEntity.episode,
            imageUri = storyEntity.imageUri,
            lastUpdated = storyEntity.lastUpdated,
            imageUrl = storyEntity.imageUrl,
            url = storyEntity.url,
            poemVerses = storyEntity.poemVerses,
            flag = storyEntity.flag,
            liveBlogSource = storyEntity.liveBlogSource,
            heroVideo = storyEntity.heroVideo,
            nid = storyEntity.nid,
            tid = storyEntity.tid,
            uuid = storyEntity.uuid,
            description = storyEntity.description,
            type = storyEntity.type,
            stringPublishDate = storyEntity.stringPublishDate,
            durationInSeconds = storyEntity.durationInSeconds,
            landingPage = storyEntity.landingPage,
            videoProgramTitle = storyEntity.videoProgramTitle,
            contentOrigin = storyEntity.contentOrigin,
            season = storyEntity.season,
            contentOriginId = storyEntity.contentOriginId,
            mediaType = storyEntity.mediaType,
            scheduleDate = storyEntity.scheduleDate,
            noad = storyEntity.noad,
            prgads = storyEntity.prgads,
            authorDetail = storyEntity.authorDetail,
            fieldHideTimestamp = storyEntity.fieldHideTimestamp,
            relatedStoryType = storyEntity.relatedStoryType,
            englishCategory = storyEntity.englishCategory,
            fieldSubHead = storyEntity.fieldSubHead,
            fieldShortTitle = storyEntity.fieldShortTitle,
            fieldBrief = storyEntity.fieldBrief,
        )
    }
}
