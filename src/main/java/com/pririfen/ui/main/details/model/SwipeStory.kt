/*
 * Holds one story's identifiers, type, display text, links, flag and optional metadata, and
 * flattens it to and from a Parcel. writeToParcel and StoryCreator.createFromParcel must handle
 * the nineteen fields in the same order. Enums travel as their names, and the nullable duration
 * travels behind a presence marker. equals and hashCode cover every field, so two instances with
 * identical values compare equal, including inside the story lists that SwipeArticleStory
 * compares.
 */
package com.pririfen.ui.main.details.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.pririfen.content.model.FlagItem
import com.pririfen.content.model.StoryMediaType
import com.pririfen.content.model.StoryType

class SwipeStory(
    val id: String,
    val nid: String?,
    val tid: String?,
    val uuid: String?,
    val type: StoryType,
    val mediaType: StoryMediaType,
    val title: String?,
    val timeDistance: String?,
    val imageUrl: String?,
    val category: String?,
    val url: String?,
    val flag: FlagItem,
    val description: String?,
    val durationInSeconds: Int?,
    val landingPage: String?,
    val releaseDate: String?,
    val videoProgramTitle: String?,
    val contentOrigin: String?,
    val contentOriginId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeStory> = StoryCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the nullable strings need no marker, and only the Int duration
     * gets one. type and mediaType are written by enum name, so a parcel holding a name that no
     * longer exists cannot be read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nid)
        dest.writeString(tid)
        dest.writeString(uuid)
        dest.writeString(type.name)
        dest.writeString(mediaType.name)
        dest.writeString(title)
        dest.writeString(timeDistance)
        dest.writeString(imageUrl)
        dest.writeString(category)
        dest.writeString(url)
        // The flag writes its own bytes between url and description, so it must be read back at
        // exactly that point.
        flag.writeToParcel(dest, flags)
        dest.writeString(description)
        // A present duration is written as a 1 marker followed by the value; absent as a single 0
        dest.writeInt(durationInSeconds?.let {
            // This runs before the outer writeInt gets its argument, so a duration of 90 is
            // written as 1 then 90, while null falls to the elvis and writes a single 0.
            dest.writeInt(1)
            it
        } ?: 0)
        dest.writeString(landingPage)
        dest.writeString(releaseDate)
        dest.writeString(videoProgramTitle)
        dest.writeString(contentOrigin)
        dest.writeString(contentOriginId)
    }

    class StoryCreator : Parcelable.Creator<SwipeStory> {
        /**
         * Named arguments are evaluated in the order written here, not in constructor order, so
         * this list is the read order and must match writeToParcel. A null id or enum name fails
         * the !! assertion, and an unknown name makes valueOf throw IllegalArgumentException. For
         * the duration, a 0 marker gives null with no second read, while 1 followed by 90 gives
         * 90.
         */
        override fun createFromParcel(parcel: Parcel): SwipeStory {
            return SwipeStory(
                id = parcel.readString()!!,
                nid = parcel.readString(),
                tid = parcel.readString(),
                uuid = parcel.readString(),
                type = StoryType.valueOf(parcel.readString()!!),
                mediaType = StoryMediaType.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                timeDistance = parcel.readString(),
                imageUrl = parcel.readString(),
                category = parcel.readString(),
                url = parcel.readString(),
                flag = parcelableCreator<FlagItem>().createFromParcel(parcel),
                description = parcel.readString(),
                durationInSeconds = if (parcel.readInt() == 0) null else parcel.readInt(),
                landingPage = parcel.readString(),
                releaseDate = parcel.readString(),
                videoProgramTitle = parcel.readString(),
                contentOrigin = parcel.readString(),
                contentOriginId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SwipeStory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all nineteen fields by value, and nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeStory) return false

        if (id != other.id) return false
        if (nid != other.nid) return false
        if (tid != other.tid) return false
        if (uuid != other.uuid) return false
        if (type != other.type) return false
        if (mediaType != other.mediaType) return false
        if (title != other.title) return false
        if (timeDistance != other.timeDistance) return false
        if (imageUrl != other.imageUrl) return false
        if (category != other.category) return false
        if (url != other.url) return false
        if (flag != other.flag) return false
        if (description != other.description) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (landingPage != other.landingPage) return false
        if (releaseDate != other.releaseDate) return false
        if (videoProgramTitle != other.videoProgramTitle) return false
        if (contentOrigin != other.contentOrigin) return false
        if (contentOriginId != other.contentOriginId) return false

        return true
    }

    /**
     * Folds the same fields as equals using the 31 multiplier, with each null adding 0, so equal
     * instances hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nid?.hashCode() ?: 0)
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (timeDistance?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + flag.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (landingPage?.hashCode() ?: 0)
        result = 31 * result + (releaseDate?.hashCode() ?: 0)
        result = 31 * result + (videoProgramTitle?.hashCode() ?: 0)
        result = 31 * result + (contentOrigin?.hashCode() ?: 0)
        result = 31 * result + (contentOriginId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, and null values appear as the text null.
     */
    override fun toString(): String {
        return "SwipeStory(" +
                "id=$id, " +
                "nid=$nid, " +
                "tid=$tid, " +
                "uuid=$uuid, " +
                "type=$type, " +
                "mediaType=$mediaType, " +
                "title=$title, " +
                "timeDistance=$timeDistance, " +
                "imageUrl=$imageUrl, " +
                "category=$category, " +
                "url=$url, " +
                "flag=$flag, " +
                "description=$description, " +
                "durationInSeconds=$durationInSeconds, " +
                "landingPage=$landingPage, " +
                "releaseDate=$releaseDate, " +
                "videoProgramTitle=$videoProgramTitle, " +
                "contentOrigin=$contentOrigin, " +
                "contentOriginId=$contentOriginId)"
    }

}
