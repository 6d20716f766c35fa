package com.pririfen.ui.main.details.audio

import com.pririfen.content.model.ProgramDetails

/** The details an audio screen shows: an episode, in the model the programme screens share. */
typealias UiStory = ProgramDetails
