/*
 * Bundles one story with a landing id, the list of stories it belongs to, a live-blog scroll flag
 * and an optional page type, and moves them across a Parcel. writeToParcel and
 * ArticleCreator.createFromParcel must handle the fields in the same order. Nested stories are
 * flattened with SwipeStory's own writer and read back with its creator. equals and hashCode cover
 * all five fields.
 */
package com.pririfen.ui.main.details.model

import android.os.Parcel
import android.os.Parcelable

class SwipeArticleStory(
    val story: SwipeStory,
    val landingId: String,
    val listOfStoryId: List<SwipeStory>,
    val scrollToLiveBlog: Boolean = false,
    val pageType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeArticleStory> = ArticleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes story, landingId, the story count, each story, the flag as 1 or 0, and then pageType.
     * No class name is written for the nested stories, so the reader must already know they are
     * SwipeStory. Any change to this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        story.writeToParcel(dest, flags)
        dest.writeString(landingId)
        dest.writeInt(listOfStoryId.size)
        listOfStoryId.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (scrollToLiveBlog) 1 else 0)
        dest.writeString(pageType)
    }

    class ArticleCreator : Parcelable.Creator<SwipeArticleStory> {
        /**
         * Reads in write order, and the count says how many stories follow: 3 is followed by three
         * SwipeStory records, and 0 gives an empty list. A null landingId fails the !! assertion,
         * and any nonzero int reads as true for scrollToLiveBlog.
         */
        override fun createFromParcel(parcel: Parcel): SwipeArticleStory {
            return SwipeArticleStory(
                SwipeStory.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<SwipeStory>(size).apply {
                        repeat(size) {
                            add(SwipeStory.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwipeArticleStory?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeArticleStory) return false

        if (story != other.story) return false
        if (landingId != other.landingId) return false
        if (listOfStoryId != other.listOfStoryId) return false
        if (scrollToLiveBlog != other.scrollToLiveBlog) return false
        if (pageType != other.pageType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = story.hashCode()
        result = 31 * result + landingId.hashCode()
        result = 31 * result + listOfStoryId.hashCode()
        result = 31 * result + scrollToLiveBlog.hashCode()
        result = 31 * result + (pageType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SwipeArticleStory(story=$story, landingId=$landingId, listOfStoryId=$listOfStoryId, scrollToLiveBlog=$scrollToLiveBlog, pageType=$pageType)"
    }
}
