package com.pririfen.model

/**
 * The landing ids and urls kept in the app config DataStore (AppConfig.appInfoFlow). The OLI
 * landing id is stored under the warna942 name; homeLandingId has no key of its own and stays
 * null unless given.
 */
data class AppInfo(
    val watchLandingId: String?,
    val discoverLandingId: String?,
    val listenLandingId: String?,
    val warna942LandingId: String?,
    val ria897LandingId: String?,
    val inboxAutoDelete: Boolean,
    val minuteEstimateUrl: String?,
    val gamesLandingId: String?,
    val homeLandingId: String? = null,
) {
    val oliLandingId: String?
        get() = warna942LandingId
}
