/*
 * Carries a bookmark's uuid and optional title through a Parcel, with equality and hashing over
 * both fields.
 */
package com.pririfen.ui.main

import android.os.Parcel
import android.os.Parcelable

class BookmarkInfo(val uuid: String, val title: String?): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order, uuid then title, must match the read order in createFromParcel.
        dest.writeString(uuid)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkInfo) return false

        if (uuid != other.uuid) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // A null title contributes 0, so the hash stays consistent with equals.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookmarkInfo(uuid=$uuid, title=$title)"
    }

    companion object CREATOR : Parcelable.Creator<BookmarkInfo> {
        override fun createFromParcel(parcel: Parcel): BookmarkInfo {
            // The uuid is asserted non-null, while the title may come back null.
            return BookmarkInfo(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<BookmarkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
