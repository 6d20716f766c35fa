/*
 * Holds the content of one game landing page, including its optional list of levels and the level
 * the user has chosen, and passes it through Android Parcels with hand-written code. writeToParcel
 * lays the fields down in one fixed order, and LandingCreator.createFromParcel reads them back in
 * that same order, so the two methods must be edited together. Strings go in directly, while each
 * other nullable field is preceded by an Int presence flag, 0 for null and 1 for a value. Nested
 * GameImage, GameCta, GameArchiveLink and GameLevel objects are written inline and rebuilt with
 * their own creators.
 */
package com.pririfen.ui.main.tab.games

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * selectedLevel is the only mutable property, and as a constructor property it takes part in the
 * generated equals, hashCode and copy, so two landings differing only in the chosen level are not
 * equal.
 */
data class GameLanding (
    val gameTitle: String?,
    val gameType: GameType?,
    val gameHeading: String?,
    val gameIframe: String?,
    val gameImage: GameImage?,
    val gameCta: GameCta?,
    val gameArchiveIframe: String?,
    val gameArchiveLink: GameArchiveLink?,
    val gameArchiveHeader: String?,
    val gameArchiveDesc: String?,
    val gameShowAsWebview: Boolean?,
    val gameDescription: String?,
    val gameAbstract: String?,
    val gameLandingPageHeader: String?,
    val gameLandingPageLabel: String?,
    val gameDetailsUuid: String?,
    val gameArchiveUuid: String?,
    val gameLandingUuid: String?,
    val gameDifficultyUuid: String?,
    val gameLevels: Boolean?,
    val gameLevelsData: List<GameLevel>?,
    var selectedLevel: GameLevel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with gameType set and gameImage null, this writes the title string, then 1 and the
     * enum name, then heading and iframe, then a lone 0 for the image; flags is passed unchanged
     * to every nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.gameTitle)
        if (this.gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so the reader's GameType.valueOf succeeds only if that
            // name matches a constant, and throws IllegalArgumentException otherwise.
            parcel.writeString(this.gameType.name)
        }
        parcel.writeString(this.gameHeading)
        parcel.writeString(this.gameIframe)
        if (this.gameImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects use their own writeToParcel rather than writeParcelable, so no class
            // name enters the parcel and the reader must call the matching creator at this same
            // position.
            this.gameImage.writeToParcel(parcel, flags)
        }
        if (this.gameCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.gameCta.writeToParcel(parcel, flags)
        }

        parcel.writeString(this.gameArchiveIframe)
        if (this.gameArchiveLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.gameArchiveLink.writeToParcel(parcel, flags)
        }

        parcel.writeString(this.gameArchiveHeader)
        parcel.writeString(this.gameArchiveDesc)

        if (this.gameShowAsWebview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two Ints: null gives 0, false gives 1 then 0, true gives 1
            // then 1.
            parcel.writeInt(if (this.gameShowAsWebview) 1 else 0)
        }
        parcel.writeString(this.gameDescription)
        parcel.writeString(this.gameAbstract)
        parcel.writeString(this.gameLandingPageHeader)
        parcel.writeString(this.gameLandingPageLabel)
        parcel.writeString(this.gameDetailsUuid)
        parcel.writeString(this.gameArchiveUuid)
        parcel.writeString(this.gameLandingUuid)
        parcel.writeString(this.gameDifficultyUuid)
        if (this.gameLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.gameLevels) 1 else 0)
        }
        if (this.gameLevelsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many GameLevel records
            // follow; an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(this.gameLevelsData.size)
            this.gameLevelsData.forEach { level ->
                level.writeToParcel(parcel, flags)
            }
        }
        if (this.selectedLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because selectedLevel is a var, which Kotlin will not
            // smart-cast after the null check.
            this.selectedLevel?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Each read must match the write order exactly; one missed or extra read shifts every later
     * field onto the wrong data.
     */
    internal class LandingCreator : Parcelable.Creator<GameLanding> {
        override fun createFromParcel(parcel: Parcel): GameLanding {

            val gameTitle = parcel.readString()
            var gameType: GameType? = null
            if (parcel.readInt() != 0) {
                gameType = GameType.valueOf(parcel.readString()!!)
            }
            val gameHeading = parcel.readString()
            val gameIframe = parcel.readString()
            var gameImage: GameImage? = null
            if (parcel.readInt() != 0) {
                gameImage = GameImage.CREATOR.createFromParcel(parcel)
            }
            var gameCta: GameCta? = null
            if (parcel.readInt() != 0) {
                // parcelableCreator returns the CREATOR of the reified type, pairing with the
                // inline GameCta.writeToParcel call.
                gameCta = parcelableCreator<GameCta>().createFromParcel(parcel)
            }
            val gameArchiveIframe = parcel.readString()
            var gameArchiveLink: GameArchiveLink? = null
            if (parcel.readInt() != 0) {
                gameArchiveLink = parcelableCreator<GameArchiveLink>().createFromParcel(parcel)
            }
            val gameArchiveHeader = parcel.readString()
            val gameArchiveDesc = parcel.readString()


            var gameShowAsWebview: Boolean? = null
            if (parcel.readInt() != 0) {
                gameShowAsWebview = parcel.readInt() != 0
            }
            val gameDescription = parcel.readString()
            val gameAbstract = parcel.readString()
            val gameLandingPageHeader = parcel.readString()
            val gameLandingPageLabel = parcel.readString()
            val gameDetailsUuid = parcel.readString()
            val gameArchiveUuid = parcel.readString()
            val gameLandingUuid = parcel.readString()
            val gameDifficultyUuid = parcel.readString()
            var gameLevels: Boolean? = null

            if (parcel.readInt() != 0) {
                gameLevels = parcel.readInt() != 0
            }
            var gameLevelsData: MutableList<GameLevel>? = null
            if (parcel.readInt() != 0) {
                gameLevelsData = mutableListOf()
                // Example: flag 1 and size 3 read three GameLevel records in order into a fresh
                // mutable list, passed on as the read-only List property.
                val listSize = parcel.readInt()
                for (i in 0 until listSize) {
                    gameLevelsData.add(GameLevel.CREATOR.createFromParcel(parcel))
                }
            }

            var selectedLevel: GameLevel? = null
            if (parcel.readInt() != 0) {
                selectedLevel = GameLevel.CREATOR.createFromParcel(parcel)
            }

            return GameLanding(
                gameTitle,
                gameType,
                gameHeading,
                gameIframe,
                gameImage,
                gameCta,
                gameArchiveIframe,
                gameArchiveLink,
                gameArchiveHeader,
                gameArchiveDesc,
                gameShowAsWebview,
                gameDescription,
                gameAbstract,
                gameLandingPageHeader,
                gameLandingPageLabel,
                gameDetailsUuid,
                gameArchiveUuid,
                gameLandingUuid,
                gameDifficultyUuid,
                gameLevels,
                gameLevelsData,
                selectedLevel,
            )
        }
        override fun newArray(size: Int): Array<GameLanding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcelable creator that rebuilds a [GameLanding] from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameLanding> = LandingCreator()
    }
}
