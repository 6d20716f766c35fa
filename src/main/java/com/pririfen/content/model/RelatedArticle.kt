/*
 * Holds one related article and lets it travel between Android components as a Parcelable. It also
 * supplies a DiffUtil callback for list adapters. Derived properties come from the site and type
 * fields: whether the article opens a native screen, whether to show a play icon, and which
 * duration icon to use. Parcel writing and reading must keep the same field order.
 */
package com.pririfen.content.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import app.resources.DrawableIds

data class RelatedArticle(
    val id: String,
    val uuid: String?,
    val title: String?,
    val siteLabel: String?,
    val site: String?,
    val contentId: String?,
    val url: String?,
    val clickTracker: String?,
    val thumbnail: String?,
    val timeDistance: String?,
    val duration: String?,
    val category: String?,
    val type: Int
) : Parcelable {

    /**
     * Compares case-insensitively against the home site value, so a null site gives false.
     */
    val shouldOpenNativeScreen: Boolean
        get() = CiaWidgetSite.SEITHI_HOME.site.equals(site, ignoreCase = true)

    // Types 2 and 3 are playable media
    val shouldShowPlayIcon: Boolean
        get() = type == 2 || type == 3

    /**
     * Types 2 and 3 both map to the watch icon; any other type gives null, so callers can hide the
     * icon.
     */
    @DrawableRes
    fun getDurationIconResId(): Int? = when(type) {
        2 -> DrawableIds.ic_watch
        3 -> DrawableIds.ic_watch
        else -> null
    }

    /**
     * getDurationIconResId as a property, as most callers read it (a JVM name of its own keeps it
     * apart from the function).
     */
    @get:DrawableRes
    @get:JvmName("durationIconResIdValue")
    val durationIconResId: Int? get() = getDurationIconResId()

    override fun describeContents() = 0

    /**
     * Writes all thirteen fields in declaration order, and createFromParcel reads them back in
     * that same order. Reordering either side would shift every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uuid)
        dest.writeString(title)
        dest.writeString(siteLabel)
        dest.writeString(site)
        dest.writeString(contentId)
        dest.writeString(url)
        dest.writeString(clickTracker)
        dest.writeString(thumbnail)
        dest.writeString(timeDistance)
        dest.writeString(duration)
        dest.writeString(category)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedArticle> = object : Parcelable.Creator<RelatedArticle> {
            // The id is read with a non-null assertion because the constructor requires it; the
            // remaining strings may be null.
            override fun createFromParcel(parcel: Parcel) = RelatedArticle(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
            override fun newArray(size: Int): kotlin.Array<RelatedArticle?> = arrayOfNulls(size)
        }

        /**
         * Items are matched by id alone, while content equality uses the data class equals over
         * every constructor field.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<RelatedArticle>() {
            override fun areItemsTheSame(oldItem: RelatedArticle, newItem: RelatedArticle) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RelatedArticle, newItem: RelatedArticle) =
                oldItem == newItem
        }
    }
}
