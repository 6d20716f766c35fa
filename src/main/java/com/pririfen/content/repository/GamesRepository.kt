/*
 * Wraps the games service in a flow of Resource states and keeps UI flags in the injected
 * SharedPreferences. getGames emits loading before its try block, then either the landing model
 * from GameResponse.toGamesLanding or an error. Each preference flag reads as false until it is
 * set.
 */
package com.pririfen.content.repository

import android.content.SharedPreferences
import com.pririfen.content.network.GamesService
import com.pririfen.content.network.response.GameResponse
import com.pririfen.di.App
import com.pririfen.model.Resource
import com.pririfen.ui.main.tab.games.InstructionFor
import kotlinx.coroutines.flow.flow

class GamesRepository(
    private val gamesService: GamesService,
    @App private val sharePref: SharedPreferences
) {

    fun getGames() = flow {
        emit(Resource.loading(null))
        try {
            val response = gamesService.getGames()
            emit(Resource.success(GameResponse.toGamesLanding(response)))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }

    //region Preference

    fun setHasShowGameToolTip() {
        // The inner apply is Kotlin's scope function, while the outer one is Editor.apply, which
        // saves the change asynchronously.
        sharePref.edit().apply {
            putBoolean("key_show_game_tool_tip", true)
        }.apply()
    }

    fun hasShowGameToolTip(): Boolean {
        return sharePref.getBoolean("key_show_game_tool_tip", false)
    }

    fun isInstructionShow(key: InstructionFor): Boolean {
        // Each InstructionFor constant is stored under its enum name, so renaming a constant
        // resets its saved flag to false.
        return sharePref.getBoolean(key.name, false)
    }

    fun setInstructionShow(key: InstructionFor) {
        sharePref.edit().apply {
            putBoolean(key.name, true)
        }.apply()
    }

    fun setInstructionsDialogShowingState(isShowing: Boolean) {
        sharePref.edit().apply {
            putBoolean(INSTRUCTION_DIALOG_STATE, isShowing)
        }.apply()
    }

    fun isInstructionsDialogShowing(): Boolean = sharePref.getBoolean(INSTRUCTION_DIALOG_STATE, false)

    //endregion

    companion object {
        const val INSTRUCTION_DIALOG_STATE = "pre_instructionDialogState"
    }
}
