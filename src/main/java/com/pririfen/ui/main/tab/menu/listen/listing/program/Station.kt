package com.pririfen.ui.main.tab.menu.listen.listing.program

import app.resources.StringResources

/**
 * The program listings the listen menu opens: every program, or those of one radio station. vid is
 * the taxonomy the programs belong to and radioStation the station they are filtered by; keyword
 * is the station's ad keyword, and titleRes the listing's title.
 */
enum class Station(
    val vid: String,
    val radioStation: String?,
    val keyword: String?,
    val titleRes: Int,
) {
    ALL("programme", null, null, StringResources.all_programmes),
    OLI986("programme", "oli986", "oli986", StringResources.oli_986_programs),
}
