/*
 * A game image made of three nullable strings that can be written to and rebuilt from an Android
 * Parcel, for example to pass it between screens.
 */
package com.pririfen.ui.main.tab.games

import android.os.Parcel
import android.os.Parcelable

data class GameImage(
    val id: String?,
    val mediaImage: String?,
    val thumbnail: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the fields come back
        // swapped.
        parcel.writeString(id)
        parcel.writeString(mediaImage)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameImage> {
        override fun createFromParcel(parcel: Parcel): GameImage {
            return GameImage(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GameImage?> {
            return arrayOfNulls(size)
        }
    }
}
