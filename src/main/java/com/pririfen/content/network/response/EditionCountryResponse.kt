/*
 * Gson model for a country ISO code nested under `country`; both levels are nullable.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

data class EditionCountryResponse(
    @SerializedName("country")
    val country: Country?
) {
    data class Country(
        @SerializedName("iso_code")
        val isoCode: String?
    )
}
