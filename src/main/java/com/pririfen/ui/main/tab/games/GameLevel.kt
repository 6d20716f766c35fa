/*
 * Describes one level of a game, with its frames, link, icons and label, and moves it through
 * Android Parcels with hand-written code in which writeToParcel and LevelCreator.createFromParcel
 * must keep the same field order. Strings go in directly, while the nullable GameCta and Int
 * fields are each preceded by a 0/1 presence flag.
 */
package com.pririfen.ui.main.tab.games

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GameLevel (
    val gameIframe: String?,
    val gameLink: GameCta?,
    val gameArchiveIframe: String?,
    val gameLevelUuid: String?,
    val gameIcon: Int?,
    val gameIconTab: Int?,
    val gameLevelEnglishText: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.gameIframe)
        if (this.gameLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.gameLink.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.gameArchiveIframe)
        parcel.writeString(this.gameLevelUuid)
        if (this.gameIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: gameIcon null and gameIconTab 7 write 0, then 1 and 7; the reader takes the
            // 0 as null without reading a value.
            parcel.writeInt(this.gameIcon)
        }
        if (this.gameIconTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.gameIconTab)
        }
        parcel.writeString(this.gameLevelEnglishText)
    }

    /**
     * GameLanding calls this creator directly for each entry of its level list and for the
     * selected level, so any change to the layout here also changes the layout of those landing
     * parcels.
     */
    internal class LevelCreator : Parcelable.Creator<GameLevel> {
        override fun createFromParcel(parcel: Parcel): GameLevel {

            val gameIframe = parcel.readString()
            var gameLink: GameCta? = null
            if (parcel.readInt() != 0) {
                gameLink = parcelableCreator<GameCta>().createFromParcel(parcel)
            }
            val gameArchiveIframe = parcel.readString()
            val gameLevelUuid = parcel.readString()
            var gameIcon: Int? = null
            if (parcel.readInt() != 0) {
                gameIcon = parcel.readInt()
            }
            var gameIconTab: Int? = null
            if (parcel.readInt() != 0) {
                gameIconTab = parcel.readInt()
            }
            val gameLevelEnglishText = parcel.readString()

            return GameLevel(
                gameIframe,
                gameLink,
                gameArchiveIframe,
                gameLevelUuid,
                gameIcon,
                gameIconTab,
                gameLevelEnglishText,
            )
        }
        override fun newArray(size: Int): Array<GameLevel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcelable creator that rebuilds a [GameLevel] from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameLevel> = LevelCreator()
    }
}
