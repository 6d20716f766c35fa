/*
 * Holds the games for the landing screen and builds its rows: two ad rows first, then one row per
 * game. It is parcelled by hand. The writer stores the count followed by each game, and the
 * creator reads them back in the same order.
 */
package com.pririfen.ui.main.tab.games

import android.os.Parcel
import android.os.Parcelable

data class GamesLanding(val games: List<GameLanding>): Parcelable {

    fun buildItems(): List<LandingItem> {
        val temp = mutableListOf<LandingItem>()
        temp.add(AdsLandingItem())
        temp.add(GameAdItem())
        // For example, three games give five items.
        temp.addAll(games.map {
            GameLandingItem(it)
        })
        return temp
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first: createFromParcel reads it and then reads exactly that many
        // games.
        parcel.writeInt(games.size)
        for (landing in games) {
            landing.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("PARCELABLE_CREATOR")
        @JvmField
        val CREATOR: Parcelable.Creator<GamesLanding> = GamesLandingCreator()
    }

    class GamesLandingCreator: Parcelable.Creator<GamesLanding> {
        override fun createFromParcel(parcel: Parcel): GamesLanding {
            val size = parcel.readInt()
            val list = ArrayList<GameLanding>(size)
            var i = 0
            // A count of zero skips the loop and gives an empty list.
            while (i != size) {
                list.add(GameLanding.CREATOR.createFromParcel(parcel))
                i++
            }
            return GamesLanding(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<GamesLanding>(size)
    }
}
