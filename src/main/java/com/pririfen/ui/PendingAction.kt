/*
 * Carries a request code through a Parcel, together with an optional input bundle, a result code,
 * a result bundle and a user action string. writeToParcel and createFromParcel handle the fields
 * in the same order, and that order must stay matched for values to round-trip.
 */
package com.pririfen.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class PendingAction(
    val requestCode: Int,
    var resultCode: Int = 2,
    val data: Bundle? = null,
    var result: Bundle? = null,
    var userAction: String? = null
) : Parcelable {
    /** The request code, under the name the onboarding screen reads. */
    val type: Int get() = requestCode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestCode)
        dest.writeInt(resultCode)
        dest.writeBundle(data)
        dest.writeBundle(result)
        dest.writeString(userAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcel reading
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<PendingAction> {
        override fun createFromParcel(parcel: Parcel): PendingAction {
            return PendingAction(
                requestCode = parcel.readInt(),
                resultCode = parcel.readInt(),
                data = parcel.readBundle(PendingAction::class.java.classLoader),
                result = parcel.readBundle(PendingAction::class.java.classLoader),
                userAction = parcel.readString()
            )
        }

        override fun newArray(parcelableSize: Int): Array<PendingAction?> {
            return arrayOfNulls(parcelableSize)
        }
    }
}
