package com.pririfen.ui.main.tab.watch.schedule_program

import com.pririfen.content.model.Program

// Texts of a programme as the schedule rows show them.
internal fun Program.getNormalTime(): String = secondTimeProgram

internal fun Program.getTitle(): String? = title

internal fun Program.getEpisode(): String? = episode

internal fun Program.getDescription(): String? = description
