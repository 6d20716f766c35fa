/*
 * Holds the sort choice and the selected content type and category ids, and moves them through a
 * Parcel by hand. writeToParcel and createFromParcel must use the same order: the sort flag as an
 * int, then content type ids, then category ids.
 */
package com.pririfen.ui.main.sort_filter

import android.os.Parcel
import android.os.Parcelable

data class SortFilter(
    var isMostRecentSort: Boolean = true,
    var contentTypeIds: List<String>? = null,
    var categoryIds: List<String>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMostRecentSort) 1 else 0)
        dest.writeStringList(contentTypeIds)
        dest.writeStringList(categoryIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With most-recent sort and null or empty lists, this returns false. Another sort, or any
     * selected id, returns true.
     */
    fun isFilterActive(): Boolean =
        !isMostRecentSort || !contentTypeIds.isNullOrEmpty() || !categoryIds.isNullOrEmpty()

    companion object CREATOR : Parcelable.Creator<SortFilter> {
        override fun createFromParcel(parcel: Parcel): SortFilter {
            // A null list written by writeStringList reads back as null, so null and empty lists
            // stay distinct.
            return SortFilter(
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SortFilter?> {
            return arrayOfNulls(size)
        }
    }
}
