/*
 * Gson maps JSON keys ClientID, AudienceClientID and seg onto these non-null fields.
 */
package com.pririfen.content.model.analytics

import com.google.gson.annotations.SerializedName

data class Lotame(
    @SerializedName("ClientID") var clientID:String,
    @SerializedName("AudienceClientID") var audienceClientID:String,
    @SerializedName("seg") var seg:List<String>)
