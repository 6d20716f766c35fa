/*
 * Builds the ordered segment strings that trackMediaEvent sends for each media event type. Each
 * toSeg extension fills a buildList with its event label and type-specific entries, then hands
 * that same list to populateOtherMediaSeg, which appends the shared page, device and media fields.
 * The constants name the SEG key and the key prefixes used in the repository's pairs.
 */
@file:JvmName("LotameRepositoryImplKt")

package com.pririfen.analytics.lotame.impl

import com.pririfen.content.model.analytics.MediaCompleteEvent
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.MediaStopEvent
import com.pririfen.content.model.analytics.MediaViewEvent
import com.pririfen.content.model.analytics.SessionEndEvent
import com.pririfen.content.model.analytics.SessionStartEvent

/**
 * Mutates and returns the list it is given; the toSeg callers ignore the return value and rely on
 * the additions. Nullable media fields become empty text through orEmpty, so an entry such as
 * "MediaId:" stays in the list instead of being dropped.
 */
fun populateOtherMediaSeg(list:MutableList<String>,mediaEvent: MediaEvent,mobileType:String):List<String>
{
    list.add("PageName:sg:seithi:$mobileType:${mediaEvent.articleTitle}")
    list.add("DeviceType:seithi:$mobileType")
    list.add("MediaType:seithi:${mediaEvent.mediaType}")
    list.add("MediaId:${mediaEvent.mediaId.orEmpty()}")
    list.add("MediaTitle:seithi_${mediaEvent.mediaName.orEmpty()}")
    list.add("MediaName:${mediaEvent.mediaName.orEmpty()}")
    list.add("MediaPublishDate:${mediaEvent.mediaPublishDate.orEmpty()}")
    list.add("MediaUrl:${mediaEvent.mediaUrl.orEmpty()}")
    return list
}
internal fun SessionStartEvent.toSeg(clientType:String): List<String> = buildList<String> {
    add("Event:Play")
    add("MediaCategory:$mediaCategory")
    add("MediaDuration:$mediaDuration")
    // Only an exact "Video" gets VideoType. Any other mediaType, including "video", falls to
    // AudioType; for example, "Audio" with typeOfContent Podcast gives "AudioType:Podcast".
    if (mediaType=="Video"){
        add("VideoType:$typeOfContent")
    }
    else{
        add("AudioType:$typeOfContent")
    }

    // this@toSeg is the event itself, while this is the list under construction.
    populateOtherMediaSeg(this,this@toSeg,clientType)
}

/**
 * Same layout as the session-start list, but labelled Pause.
 */
internal fun SessionEndEvent.toSeg(clientType:String): List<String> = buildList<String> {
    add("Event:Pause")
    add("MediaCategory:${mediaCategory}")
    add("MediaDuration:${mediaDuration}")
    if (mediaType=="Video"){
        add("VideoType:$typeOfContent")
    }
    else{
        add("AudioType:$typeOfContent")
    }
    populateOtherMediaSeg(this,this@toSeg,clientType)
}

/**
 * Stop events use the same layout with the label Stop.
 */
internal fun MediaStopEvent.toSeg(clientType:String) : List<String> = buildList<String>{
    add("Event:Stop")
    add("MediaCategory:${mediaCategory}")
    add("MediaDuration:${mediaDuration}")
    if (mediaType=="Video"){
        add("VideoType:$typeOfContent")
    }
    else{
        add("AudioType:$typeOfContent")
    }
    populateOtherMediaSeg(this,this@toSeg,clientType)
}


/**
 * Completion is sent with the label Close, not Complete.
 */
internal fun MediaCompleteEvent.toSeg(clientType:String) : List<String> = buildList<String>{
    add("Event:Close")
    add("MediaCategory:${mediaCategory}")
    add("MediaDuration:${mediaDuration}")
    if (mediaType=="Video"){
        add("VideoType:$typeOfContent")
    }
    else{
        add("AudioType:$typeOfContent")
    }
    populateOtherMediaSeg(this,this@toSeg,clientType)
}

/**
 * Views carry no duration or audio/video type, so this list has ten entries against twelve for the
 * other events.
 */
internal fun MediaViewEvent.toSeg(clientType:String): List<String> = buildList<String>
{
    add("Event:View")
    add("MediaCategory:${mediaCategory}")
    populateOtherMediaSeg(this,this@toSeg,clientType)
}

/**
 * Key passed as the first argument of every h call in the repository.
 */
const val SEG = "seg"
const val DEVICE_BRAND = "device_brand"
const val DEVICE_APP_VERSION = "device_appversion"
const val ARTICLE_ID = "article_id"
const val HOROSCOPE_ID = "horoscope_id"
