package com.pririfen.ui.playback_service

/**
 * The live radio stations the player streams: id is the station name the schedules and programmes
 * carry (their channel and radio_station), mount the stream mount the radio player opens. These are
 * the stations the local server serves.
 */
enum class RadioStation(val stationId: Int, val id: String, val mount: String) {
    RADIO_ONE(1, "radio-one", "RADIO_ONE"),
    RADIO_TWO(2, "radio-two", "RADIO_TWO");

    companion object {
        /**
         * The station with this id; an unknown or empty id gives the first station.
         */
        fun fromName(station: String): RadioStation =
            entries.firstOrNull { it.id == station } ?: RADIO_ONE

        fun from(radioStation: String): RadioStation = fromName(radioStation)
    }
}
