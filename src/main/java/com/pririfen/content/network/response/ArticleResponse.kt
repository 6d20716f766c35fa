package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.content.db.entity.StoryEntity

/**
 * One story (article, video, audio, word or poem) as api/v1/data/{nid} returns it. contents holds
 * the body blocks, each told apart by its bundle; components the components its page shows (a
 * cia_widget names its widget by mobile_widget_id). A microsite is shown from its first text body
 * only. The title, brief (the server's description), dates, hero image or video, authors, topics,
 * categories, programme (a video's show) and short title (a poem's verses) are what the story's
 * details are stored from.
 */
data class ArticleResponse(
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("microsite")
    val microSite: Boolean? = null,
    @SerializedName("liveblog_token")
    val liveBlogToken: String? = null,
    @SerializedName("contents")
    val contents: List<ContentResponse?>? = null,
    @SerializedName("components")
    val componentResponses: List<ComponentResponse>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val brief: String? = null,
    @SerializedName("publishdate")
    val publishDate: String? = null,
    @SerializedName("changed_date")
    val lastUpdated: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("liveblog_source")
    val liveBlogSource: String? = null,
    @SerializedName("hero_image")
    val heroImage: MediaResponse? = null,
    @SerializedName("video")
    val video: StoryResponse.Video? = null,
    @SerializedName("authors")
    val authors: List<AuthorItemResponse>? = null,
    @SerializedName("topics")
    val topics: List<TermResponse>? = null,
    @SerializedName("categories")
    val categories: List<TermResponse>? = null,
    @SerializedName("programme_detail")
    val programme: StoryEntity.ProgrammeEntity? = null,
    @SerializedName("field_short_title")
    val fieldShortTitle: String? = null,
) {
    /**
     * An author of the byline as the item's details carry it.
     */
    data class AuthorItemResponse(
        @SerializedName("nid")
        val nid: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("designation")
        val designation: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("absolute_url")
        val url: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
    )

    /**
     * A topic or category term of the item.
     */
    data class TermResponse(
        @SerializedName("tid")
        val tid: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("english_name")
        val englishName: String? = null,
        @SerializedName("absolute_url")
        val link: String? = null,
        @SerializedName("landing_page")
        val landingPage: String? = null,
    )

    /**
     * One body block. Only the fields of its bundle are set; the keys are those of the word/poem
     * response's content blocks.
     */
    data class ContentResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("bundle")
        val bundle: String? = null,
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
        val attachments: List<AttachmentResponse>? = null,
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
        val subscriptionType: String? = null,
        @SerializedName("field_embedded")
        val fieldEmbedded: String? = null,
    ) {
        data class AttachmentResponse(
            @SerializedName("media_file")
            val file: FileResponse? = null,
        ) {
            data class FileResponse(
                @SerializedName("url")
                val url: String? = null,
            )
        }

        data class ViewMoreResponse(
            @SerializedName("url")
            val url: String? = null,
            @SerializedName("text")
            val text: String? = null,
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("type")
            val type: String? = null,
        )

        data class PodCastContentResponse(
            @SerializedName("audio_url")
            val audioUrl: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("imageurl")
            val image: String? = null,
        )
    }

    /**
     * A video block: the WordPoemResponse video keys plus the Brightcove account and player and
     * the thumbnail image.
     */
    data class VideoContentResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("duration")
        val durationInSec: String? = null,
        @SerializedName("video_url_mp4_tv")
        val url: String? = null,
        @SerializedName("image")
        val image: ImageResponse? = null,
        @SerializedName("brightcove_id")
        val brightcoveId: String? = null,
        @SerializedName("brightcove_account")
        val brightcoveAccount: String? = null,
        @SerializedName("brightcove_player")
        val player: String? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("show_countdown")
        val showCountdown: Boolean? = null,
    ) {
        data class ImageResponse(
            @SerializedName("media_image")
            val mediaImage: String? = null,
        )
    }

    /**
     * Holds the shape of the hero video's embed, which the story keeps as a JSON string.
     */
    class HeroVideoResponse {
        data class EmbedVideoResponse(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("bundle")
            val bundle: String? = null,
            @SerializedName("media_video_embed_field")
            val mediaVideoEmbedField: String? = null,
        )
    }

    /**
     * A sponsor of the story; the story keeps the list as a JSON string.
     */
    data class SponsorResponse(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("link")
        val link: UrlResponse? = null,
        @SerializedName("logo")
        val logo: UrlResponse? = null,
    ) {
        data class UrlResponse(
            @SerializedName("url")
            val url: String? = null,
        )
    }
}
