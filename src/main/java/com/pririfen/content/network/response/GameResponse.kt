/*
 * Turns the deserialized games payload into the landing models the games tab uses. The companion's
 * toGamesLanding is the entry point: it runs the private toGameLanding on each response. That
 * method converts each nested response through its own converter and resolves the type string to a
 * GameType. It also builds the difficulty-level list from three optional level objects. No state
 * is kept between calls; each conversion reads only its own response's fields.
 */
package com.pririfen.content.network.response

import app.resources.DrawableIds
import com.google.gson.annotations.SerializedName
import com.pririfen.ui.main.tab.games.GameArchiveLink
import com.pririfen.ui.main.tab.games.GameCta
import com.pririfen.ui.main.tab.games.GameImage
import com.pririfen.ui.main.tab.games.GameLanding
import com.pririfen.ui.main.tab.games.GameType
import com.pririfen.ui.main.tab.games.GamesLanding

/**
 * Class that holds games details
 *
 */
data class GameResponse(
    @SerializedName("game_title")
    val gameTitle: String?,
    @SerializedName("game_type")
    val gameType: String?,
    @SerializedName("game_heading")
    val gameHeading: String?,
    @SerializedName("game_iframe")
    val gameIframe: String?,
    @SerializedName("game_cta")
    val gameCta: GameCtaResponse?,
    @SerializedName("game_image")
    val gameImage: GameImageResponse?,
    @SerializedName("game_archive_iframe")
    val gameArchiveIframe: String?,
    @SerializedName("game_archive_link")
    val gameArchiveLink: GameArchiveLinkResponse?,
    @SerializedName("game_archive_header")
    val gameArchiveHeader: String?,
    @SerializedName("game_archive_description")
    val gameArchiveDesc: String?,
    @SerializedName("game_show_as_web_view")
    val gameShowAsWebview: Boolean?,
    @SerializedName("game_description")
    val gameDescription: String?,
    @SerializedName("games_landing_page_header")
    val gameLandingPageHeader: String?,
    @SerializedName("games_landing_game_label")
    val gameLandingPageLabel: String?,
    @SerializedName("game_levels")
    val gameLevels: Boolean?,
    @SerializedName("game_easy")
    val gameEasy: GameLevelResponse?,
    @SerializedName("game_medium")
    val gameMedium: GameLevelResponse?,
    @SerializedName("game_hard")
    val gameHard: GameLevelResponse?,
    @SerializedName("game_abstract")
    val gameAbstract: String?,
    @SerializedName("game_details_uuid")
    val gameDetailsUuid: String?,
    @SerializedName("game_archive_uuid")
    val gameArchiveUuid: String?,
    @SerializedName("game_landing_uuid")
    val gameLandingUuid: String?,
    @SerializedName("game_difficulty_uuid")
    val gameDifficultyUuid: String?
) {
    /**
     * Creates landing [GameLanding] from [GameResponse]
     *
     * @return Landing [GameLanding]
     */
    private fun toGameLanding(): GameLanding {
        // Matches the raw string against the enum constant names, ignoring case, and takes the
        // first match. A null or unknown string matches no name, so the type is null rather than
        // an error.
        val type = GameType.entries.find { it.name.equals(gameType, ignoreCase = true) }
        // Each nested object is converted only when present; an absent image, CTA or archive link
        // stays null in the result.
        val image = gameImage?.toGameImage()
        val cta = gameCta?.toGameCta()
        val archiveLink = gameArchiveLink?.toGameArchiveLink()

        // Only an explicit true builds levels; false or a missing flag gives an empty list even
        // when level objects were sent. Each level gets an icon, a selector drawable and a fixed
        // key string.
        val gameLevel = if (gameLevels == true) {
            // The list always has three slots in easy, medium, hard order, with null for an absent
            // level. With only easy and hard sent, filterNotNull below leaves two entries, easy
            // then hard.
            listOf(
                gameEasy?.toGameLevel(
                    DrawableIds.ic_games_level_easy,
                    DrawableIds.games_tab_icon_easy_selector,
                    "easy"
                ),
                gameMedium?.toGameLevel(
                    DrawableIds.ic_games_level_medium,
                    DrawableIds.games_tab_icon_medium_selector,
                    "medium"
                ),
                gameHard?.toGameLevel(
                    DrawableIds.ic_games_level_hard,
                    DrawableIds.games_tab_icon_hard_selector,
                    "hard"
                )
            )
        } else emptyList()

        // gameLevels carries the raw nullable flag, so it can be null while gameLevelsData is empty.
        return GameLanding(
            gameTitle = gameTitle,
            gameType = type,
            gameHeading = gameHeading,
            gameIframe = gameIframe,
            gameImage = image,
            gameCta = cta,
            gameArchiveIframe = gameArchiveIframe,
            gameArchiveLink = archiveLink,
            gameArchiveHeader = gameArchiveHeader,
            gameArchiveDesc = gameArchiveDesc,
            gameShowAsWebview = gameShowAsWebview,
            gameDescription = gameDescription,
            gameAbstract = gameAbstract,
            gameLandingPageHeader = gameLandingPageHeader,
            gameLandingPageLabel = gameLandingPageLabel,
            gameDetailsUuid = gameDetailsUuid,
            gameArchiveUuid = gameArchiveUuid,
            gameLandingUuid = gameLandingUuid,
            gameDifficultyUuid = gameDifficultyUuid,
            gameLevels = gameLevels,
            gameLevelsData = gameLevel.filterNotNull(),
        )
    }

    // Callers can only convert through this list-level function because toGameLanding is private.
    companion object {
        /**
         * Converts [GameResponse] list to [GamesLanding]
         *
         * @param gamesLanding
         * @return [GamesLanding]
         */
        fun toGamesLanding(gamesLanding: List<GameResponse>): GamesLanding {
            // Output keeps the input order one-to-one, and an empty input yields a GamesLanding
            // with an empty list.
            return GamesLanding(gamesLanding.map { it.toGameLanding() }.toList())
        }
    }
}
