package com.pririfen.content.model

/**
 * A podcast or radio item as the audio analytics see it. The constructor takes the values under
 * the names its builder (toAudioMedia) gives them; the events read them under the media event
 * names. Every value defaults to null, so AudioMedia() is an empty item.
 */
class AudioMedia(
    id: String? = null,
    title: String? = null,
    releaseDate: String? = null,
    imageUrl: String? = null,
    programId: String? = null,
    programName: String? = null,
    publishedDate: String? = null,
    progressValue: Int? = null,
    description: String? = null,
    heading: String? = null,
    category: String? = null,
    audioUrl: String? = null,
    audioLength: String? = null,
    contentSource: String? = null,
    position: String? = null,
    playerVersion: String? = null,
    uuid: String? = null,
    sourceUrl: String? = null
) {
    val articleId: String? = id
    val articleTitle: String? = title
    val articlePublishDate: String? = releaseDate
    val articleUrl: String? = sourceUrl
    val mediaId: String? = programId
    val mediaName: String? = programName
    val mediaPublishDate: String? = publishedDate
    val mediaSeriesName: String? = contentSource
    val mediaTitle: String? = description
    // "Podcast" or "Radio"
    val mediaType: String? = heading
    val mediaReferenceId: String? = position
    val mediaUrl: String? = audioUrl
    val currentPosition: Int? = progressValue
    val mediaDuration: String? = audioLength
    val mediaCategory: String? = category
    val typeOfContent: String? = playerVersion
    val houseId: String? = uuid
}
