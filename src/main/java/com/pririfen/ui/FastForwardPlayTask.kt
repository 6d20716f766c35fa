/*
 * Emits "play" on its emitter when run; the activity posts it to resume playback one second after
 * a fast-forward pause.
 */
package com.pririfen.ui

import com.brightcove.player.event.EventEmitter

import java.util.TimerTask

class FastForwardPlayTask(private val emitter: EventEmitter): TimerTask() {

    override fun run() {
        emitter.emit("play")
    }

}
