/*
 * Sealed base for stories, holding their ids, type and media type.
 */
package com.pririfen.content.model

sealed class GeneralStory(
    open val id: String,
    open val nid: String?,
    open val tid: String?,
    open val uuid: String?,
    open val type: StoryType,
    open val mediaType: StoryMediaType
) {
    /**
     * True if the type is AUDIO, PROGRAM or VIDEO, or if the media type is AUDIO or VIDEO.
     */
    open fun hasProgramToPlay(): Boolean {
        return type == StoryType.AUDIO || type == StoryType.PROGRAM || type == StoryType.VIDEO
                || mediaType == StoryMediaType.VIDEO || mediaType == StoryMediaType.AUDIO
    }
}
