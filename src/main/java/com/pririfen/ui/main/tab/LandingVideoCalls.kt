package com.pririfen.ui.main.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.video.VideoPlayerManager
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story

/*
 * The calls the landing holders make on VideoPlayerManager, under the names and parameters they
 * use. The player is kept under the landing type's name, the key the holders pass to resume, pause
 * and stop.
 */

fun VideoPlayerManager.getView(context: Context, landingType: LandingType, story: Story, contentId: String?): View? =
    getPlayerView(context, landingType.toString(), story, contentId)

/** Starts the player and reports its playing, ready and mute changes. */
fun VideoPlayerManager.play(
    contentId: LandingType,
    root: View,
    container: ViewGroup,
    playRequest: (Boolean) -> Unit,
    retry: () -> Unit,
    onSoundChanged: (Boolean) -> Unit
) = bind(contentId.toString(), true, root, container, playRequest, retry, onSoundChanged)
