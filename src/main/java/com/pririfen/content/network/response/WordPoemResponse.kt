/*
 * Models one poem-style content item's JSON for reading with Gson: a top-level record of metadata
 * fields plus typed lists of categories and content blocks. Each ContentResponse block has a
 * bundle string and whichever optional payload fields fit it: body text, media, attachments,
 * podcasts, video or a view-more link. String constants for content kinds and text formats sit on
 * two runtime-retained annotation classes nested in ContentResponse. Every type here only holds
 * data, with no behaviour or shared state.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

data class WordPoemResponse(
    val author: String?,
    val brief: String?,
    val bylineDetail: List<String>?,
    val category: List<CategoryResponse>?,
    val components: List<ComponentResponse>?,
    val content: List<ContentResponse>?,
    val contentOrigin: String?,
    val contentOriginId: String?,
    val englishTitle: String?,
    val episodenumber: String?,
    val heroGallery: Any?,
    val heroVideo: Any?,
    val imageCaption: Any?,
    val isEverGreenContent: Boolean?,
    val isFeelGoodContent: Boolean?,
    val isOriginalContent: Boolean?,
    val largeads: Boolean?,
    val lastupdated: String?,
    val lbToken: String?,
    val legacyid: Any?,
    val nid: String?,
    val noAd: Boolean?,
    val nodeReadTime: Int?,
    val poemVerses: String?,
    val prgads: Boolean?,
    val programme: Any?,
    val publishdate: String?,
    val relatedArticle: List<Any>?,
    val scheduleDate: Any?,
    val season: Any?,
    val seasonnumber: String?,
    val showAsWebView: Boolean?,
    val sponsorText: Any?,
    val standaloneVideo: Any?,
    val title: String?,
    val topics: List<Any>?,
    val type: String?,
    val typeKey: String?,
    val url: String?,
    val usage: String?,
    val uuid: String?
) {
    @Serializable
    class CategoryResponse(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String?,

        @SerializedName("link")
        val link: String?,

        @SerializedName("uuid")
        val uuid: String? = null,

        @SerializedName("landing_page")
        val landingPage: String? = null,

        @SerializedName("english_name")
        val englishName: String?
        )

    /**
     * Several keys map to differently named properties: media_items to medias, image to images,
     * file to attachments, hero_media_mobile to spotlightImage and source to liveBlogSource.
     * Because bundle and attachments have no default, Kotlin emits no no-arg constructor, so Gson
     * allocates instances without running it: the = null defaults are skipped and a missing file
     * key leaves the non-null attachments null.
     */
    class ContentResponse(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("bundle")
        val bundle: String?,

        @SerializedName("body")
        val body: String? = null,

        @SerializedName("text_format")
        val textFormat: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("caption")
        val caption: String? = null,

        @SerializedName("media_items")
        val medias: List<MediaResponse>? = null,

        @SerializedName("image")
        val images: List<MediaResponse>? = null,

        @SerializedName("article")
        val articles: List<String>? = null,

        @SerializedName("quote")
        val quote: String? = null,

        @SerializedName("script")
        val script: String? = null,

        @SerializedName("social_media")
        val socialMedia: String? = null,

        @SerializedName("media")
        val media: MediaResponse? = null,

        @SerializedName("file")
        val attachments: List<WordPoemResponse.ContentResponse.AttachmentResponse>,

        @SerializedName("hero_media_mobile")
        val spotlightImage: MediaResponse? = null,

        @SerializedName("view_more")
        val viewMore: ViewMoreResponse? = null,

        @SerializedName("podcast")
        val podcasts: List<PodCastContentResponse>? = null,

        @SerializedName("video")
        val video: VideoContentResponse? = null,

        @SerializedName("source")
        val liveBlogSource: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("newsletter_image")
        val newsletterImage: String? = null,

        @SerializedName("placeholder")
        val placeHolder: String? = null,

        @SerializedName("sub_description")
        val subDescription: String? = null,

        @SerializedName("subscription_type")
        val subscriptionType: String? = null
    ) {
        // Every field has a default, so Kotlin emits a no-arg constructor and an absent media_file
        // key leaves file null.
        class AttachmentResponse(
            @SerializedName("media_file")
            val file: WordPoemResponse.ContentResponse.AttachmentResponse.FileResponse? = null
        ) {
            class FileResponse(
                @SerializedName("url")
                val url: String? = null
            )
        }

        // Holds the accepted content-kind strings as compile-time constants usable in when
        // branches; the annotation declares no parameters and is retained at runtime so reflection
        // can see it. RELATED_ARTICLE's value is referenced_card and ATTACHMENT's is the plural
        // attachments, so matching must use the values, not the names.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ContentType {
            companion object {
                const val ATTACHMENT = "attachments"
                const val CONTEXT_SNIPPET = "context_snippet"
                const val EMBED = "embed"
                const val GALLERY = "gallery"
                const val IMAGE = "image"
                const val LIVE_BLOG = "liveblog"
                const val NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
                const val PODCAST = "podcast"
                const val QUOTE = "quote"
                const val RELATED_ARTICLE = "referenced_card"
                const val SOCIAL_MEDIA = "social_media"
                const val SPOTLIGHT = "spotlight"
                const val SUBSCRIPTION = "subscription"
                const val TEXT = "text"
                const val UNSPECIFIED = "unspecified"
                const val VIDEO = "video"
            }
        }

        // The two text-format strings, kept as constants in the same way as ContentType.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class FormatType {
            companion object {
                const val BASIC_HTML = "basic_html"
                const val FULL_HTML = "full_html"
            }
        }

        // Maps audio_url and imageurl onto audioUrl and image; all three fields are optional
        // strings.
        class PodCastContentResponse(
            @SerializedName("audio_url")
            val audioUrl: String? = null,

            @SerializedName("name")
            val name: String? = null,

            @SerializedName("imageurl")
            val image: String? = null

        )

        // The url comes from video_url_mp4_tv, and duration, start_time and end_time stay raw
        // strings with no parsing here. showCountdown defaults to false, but since several
        // parameters lack defaults, Gson skips the constructor and a missing key yields null
        // instead.
        class VideoContentResponse(
            @SerializedName("description")
            val description: String?,

            @SerializedName("thumbnail_url")
            val thumbnailUrl: String? = null,

            @SerializedName("duration")
            val durationInSec: String? = null,

            @SerializedName("video_url_mp4_tv")
            val url: String? = null,

            @SerializedName("start_time")
            val startTime: String?,

            @SerializedName("end_time")
            val endTime: String?,

            @SerializedName("show_countdown")
            val showCountdown: Boolean? = false,

            @SerializedName("brightcove_id")
            val brightcoveId: String?,

            @SerializedName("id")
            val id: String?
        )

        // Read from the view_more object; every field is an optional string, so an empty object
        // gives an instance whose four fields are all null.
        class ViewMoreResponse(
            @SerializedName("url")
            val url: String? = null,

            @SerializedName("text")
            val text: String? = null,

            @SerializedName("id")
            val id: String? = null,

            @SerializedName("type")
            val type: String? = null,
        )
    }
}
