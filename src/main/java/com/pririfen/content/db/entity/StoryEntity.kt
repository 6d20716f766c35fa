/*
 * Holds one story as an immutable value, together with string constants naming a "story" table and
 * its columns, and nested value types for hero video, gallery and image media, programme, author,
 * audio, program and season details. The class has no behaviour of its own beyond what a Kotlin
 * data class generates (equals, hashCode, copy, componentN). Most fields are nullable, so any
 * caller must handle null for everything except id. The nested types carry Gson @SerializedName
 * annotations, which let Gson map snake_case or run-together JSON keys onto the camelCase property
 * names used here.
 */
package com.pririfen.content.db.entity

import com.google.gson.annotations.SerializedName
import com.pririfen.content.network.response.MediaResponse
import org.threeten.bp.Instant

/**
 * Pure data representation of a story
 *
 */
data class StoryEntity(
    val id: String,
    val category: String?,
    val title: String?,
    val name: String?,
    val audioUrl: String?,
    val durationSeconds: String?,
    val embedUrl: String?,
    val episode: String?,
    val imageUri: String?,
    val brief: String? = null,
    val poemVerses: String?,
    val publishDate: Instant? = null,
    val lastUpdated: Instant? = null,
    val imageUrl: String?,
    val url: String?,
    val tldr: String? = null,
    val source: String? = null,
    val sponsorText: String? = null,
    val sponsorsJson: String? = null,
    val authorIds: List<String>? = null,
    val categoryIds: List<String>? = null,
    val topicIds: List<String>? = null,
    val contentJson: String? = null,
    val flag: String?,
    val liveBlogSource: String?,
    val heroVideo: HeroVideoEntity?,
    val heroGallery: HeroGalleryEntity? = null,
    val heroImage: HeroImageEntity? = null,
    val heroCaption: String? = null,
    val mobileWidgetIds: List<String>? = null,
    val nid: String?,
    val tid: String?,
    val uuid: String?,
    val description: String?,
    val type: String?,
    val componentJson: String? = null,
    val stringPublishDate: String?,
    val durationInSeconds: Int?,
    val programme: ProgrammeEntity? = null,
    val landingPage: String?,
    val videoProgramTitle: String?,
    val radioStation: List<String>? = null,
    val audioInfo: AudioInfoEntity? = null,
    val programInfo: ProgramInfoEntity? = null,
    val contentOrigin: String? = null,
    val season: SeasonEntity?,
    val contentOriginId: String?,
    val mediaType: String?,
    val scheduleDate: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val authorDetail: AuthorDetailEntity?,
    val fieldHideTimestamp: String?,
    val relatedStoryType: Int?,
    val englishCategory: String?,
    val fieldSubHead: String?,
    val fieldShortTitle: String?,
    val fieldBrief: String?,
    val readingTime: String? = null,
) {
    // Because these are const val, their values are copied into calling code at compile time, so
    // renaming a column here only reaches callers once they are recompiled.
    companion object {
        const val TABLE_NAME = "story"

        /**
         * Column names do not always follow the property names. For example, COL_DURATION is
         * "duration" and COL_DURATION_SEC is "duration_sec", COL_SPONSORS and COL_CONTENT drop the
         * Json suffix of sponsorsJson and contentJson, and COL_EPISODE_PROGRAMME is just
         * "programme". Match them by meaning, not by spelling.
         */
        const val COL_ID = "id"
        const val COL_CATEGORY = "category"
        const val COL_TITLE = "title"
        const val COL_NAME = "name"
        const val COL_AUDIO_URL = "audio_url"
        const val COL_DURATION = "duration"
        const val COL_EMBED_URL = "embed_url"
        const val COL_EPISODE = "episode"
        const val COL_IMAGE_URI = "image_uri"
        const val COL_BRIEF = "brief"
        const val COL_POEM_VERSES = "poem_verses"
        /**
         * Both a publish_date column and a string_publish_date column are named. The entity
         * likewise keeps publishDate as an Instant and stringPublishDate as a String.
         */
        const val COL_PUBLISH_DATE = "publish_date"
        const val COL_LAST_UPDATE = "last_updated"
        const val COL_IMG_URL = "image_url"
        const val COL_URL = "url"
        const val COL_TLDR = "tldr"
        const val COL_SOURCE = "source"
        const val COL_SPONSOR_TEXT = "sponsor_text"
        const val COL_SPONSORS = "sponsors"
        const val COL_CONTENT = "content"
        /**
         * Each of these names a single column, while the matching properties are List<String>.
         */
        const val COL_AUTHOR_IDS = "author_ids"
        const val COL_CATEGORY_IDS = "category_ids"
        const val COL_TOPIC_IDS = "topic_ids"
        const val COL_FLAG = "flag"
        const val COL_LIVE_BLOG_SOURCE = "live_blog_source"
        /**
         * These columns correspond to properties whose types are the nested data classes below,
         * not plain strings.
         */
        const val COL_HERO_VIDEO = "hero_video"
        const val COL_HERO_GALLERY = "hero_gallery"
        const val COL_HERO_IMAGE = "hero_image"
        const val COL_HERO_CAPTION = "hero_caption"
        const val COL_MOBILE_WIDGET_IDS = "mobile_widget_ids"
        const val COL_NID = "nid"
        const val COL_TID = "tid"
        const val COL_UUID = "uuid"
        const val COL_DESCRIPTION = "description"
        const val COL_TYPE = "type"
        const val COL_COMPONENT = "component"
        const val COL_STRING_PUBLISH_DATE = "string_publish_date"
        const val COL_DURATION_SEC = "duration_sec"
        const val COL_EPISODE_PROGRAMME = "programme"
        const val COL_LANDING_PAGE = "landing_page"
        const val COL_VIDEO_PROGRAM_TITLE = "video_program_title"
        const val COL_RADIO_STATION = "radio_station"
        const val COL_AUDIO_INFO = "audio_info"
        const val COL_PROGRAM_INFO = "program_info"
        const val COL_CONTENT_ORIGIN = "content_origin"
        const val COL_SEASON = "season"
        const val COL_CONTENT_ORIGIN_ID = "content_origin_id"
        const val COL_MEDIA_TYPE = "media_type"
        const val COL_SCHEDULE_DATE = "schedule_date"
        /**
         * Both no_ad and prgads correspond to nullable Boolean properties, so a story can have
         * neither true nor false here.
         */
        const val COL_NO_AD = "no_ad"
        const val COL_PRGADS = "prgads"
        const val COL_AUTHOR_DETAIL = "author_detail"
        const val COL_FIELD_HIDE_TIMESTAMP = "field_hide_timestamp"
        const val COL_RELATED_STORY_TYPE = "related_story_type"
        const val COL_ENGLISH_CATEGORY = "english_category"
        const val COL_FIELD_SUB_HEAD = "field_subhead"
        const val COL_FIELD_SHORT_TITLE = "field_short_title"
        const val COL_FIELD_BRIEF = "field_brief"
        const val COL_READING_TIME = "reading_time"
    }

    // Not every parameter has a default, since embedVideoJson, embedVideoLink, embedVideoId and
    // embedData have none. Kotlin therefore generates no parameterless constructor, and Gson
    // builds the object without running the constructor. A missing "show_countdown" or
    // "embed_video_status" key then leaves null rather than false; the false defaults apply only
    // to direct constructor calls.
    data class HeroVideoEntity(
        @SerializedName("brightcove_id")
        val brightcoveId: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("media_image")
        val mediaImage: String? = null,
        @SerializedName("video_url")
        val videoUrl: String? = null,
        @SerializedName("brightcove_account")
        val brightcoveAccount: String? = null,
        @SerializedName("media_id")
        val mediaId: String? = null,
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("start_time")
        val startTime: Instant? = null,
        @SerializedName("end_time")
        val endTime: Instant? = null,
        @SerializedName("show_countdown")
        val showCountdown: Boolean? = false,
        @SerializedName("brightcove_player")
        val player: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("video_house_id")
        val houseId: String? = null,
        @SerializedName("master_reference_key")
        val masterReferenceKey: String? = null,
        @SerializedName("embed_video")
        val embedVideoJson: String?,
        @SerializedName("embed_video_status")
        val embedVideoStatus: Boolean? = false,
        @SerializedName("embed_video_link")
        val embedVideoLink: String?,
        @SerializedName("embed_video_id")
        val embedVideoId: String?,
        @SerializedName("media_video_embed_field")
        val embedData: String?
    )

    // Every parameter has a default, so Kotlin generates a parameterless constructor that Gson can
    // use. A missing "media_items" key yields null, not an empty list.
    data class HeroGalleryEntity(
        @SerializedName("media_items")
        val mediaItems: List<MediaItemEntity>? = null
    ) {

        // Here the JSON key "id" fills mediaId. Because brightcoveId has no default, Kotlin
        // generates no parameterless constructor for this type, unlike its enclosing gallery
        // class.
        data class MediaItemEntity(
            @SerializedName("media_image")
            val mediaImage: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("thumbnail")
            val thumbnail: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val mediaId: String? = null,
            @SerializedName("brightcove_id")
            val brightcoveId: String?,
            @SerializedName("brightcove_account")
            val brightcoveAccount: String? = null,
            @SerializedName("brightcove_player")
            val player: String? = null
        )
    }

    // All parameters default to null, so a parameterless constructor exists. The keys
    // "media_image" and "thumbnail" fill mediaImageUrl and thumbnailUrl. This same type is also
    // reused for the image inside AudioInfoEntity.
    data class HeroImageEntity(
        @SerializedName("id")
        val mediaId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("media_image")
        val mediaImageUrl: String? = null,
        @SerializedName("thumbnail")
        val thumbnailUrl: String? = null,
        @SerializedName("image_caption")
        val imageCaption: String? = null,
    )

    // episodeNumber and seasonNumber carry no @SerializedName. Under Gson's default naming they
    // are therefore read from keys spelled exactly "episodeNumber" and "seasonNumber", unlike the
    // lowercase keys of the other fields.
    data class ProgrammeEntity(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("about_show")
        val aboutShow: String? = null,
        @SerializedName("brief")
        val brief: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("episodetitle")
        val episodeTitle: String? = null,
        val episodeNumber: String? = null,
        val seasonNumber: String? = null,
    )

    // Every field is nullable but none has a default, so each one must be passed explicitly when
    // constructing this type by hand. Both imageUrl ("image_url") and mediaImage ("media_image")
    // are kept.
    data class AuthorDetailEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("media_image")
        val mediaImage: String?,
    )

    // The JSON keys here run words together without underscores ("durationseconds", "embedurl",
    // "programid"). The "imageurl" key holds an object that is parsed as HeroImageEntity, not a
    // URL string. Duration stays a String here, whereas the story's durationInSeconds is an Int.
    data class AudioInfoEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("audio_url")
        val audioUrl: String?,
        @SerializedName("durationseconds")
        val durationInSeconds: String?,
        @SerializedName("embedurl")
        val embedUrl: String?,
        @SerializedName("imageurl")
        val image: HeroImageEntity?,
        @SerializedName("programid")
        val programId: String?,
        @SerializedName("season")
        val season: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("apple_podcast_url")
        val applePodcast: ApplePodcastEntity?,
    ) {

        // This is filled from the object under the "apple_podcast_url" key, which carries both a
        // url and a display text.
        data class ApplePodcastEntity(
            @SerializedName("url")
            val url: String?,
            @SerializedName("text")
            val text: String?,
        )
    }
    // The "hero_image" key is parsed into MediaResponse from the network response package. This
    // type therefore depends on that package, while the other nested types refer only to entity
    // classes.
    data class ProgramInfoEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("hero_image")
        val image: MediaResponse?,
        @SerializedName("name")
        val name: String?,
    )

    // The story's season property uses this structured form with id, type and name.
    // AudioInfoEntity, by contrast, keeps its season as a plain String.
    data class SeasonEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
    )
}
