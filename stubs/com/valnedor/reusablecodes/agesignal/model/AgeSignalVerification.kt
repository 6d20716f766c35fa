// Stand-in for the maker's age-signal library's AgeSignalVerification (the library is not
// available here): the outcome of an age check, whether the user's age restricts the app.
package com.valnedor.reusablecodes.agesignal.model

data class AgeSignalVerification(
    val isRestricted: Boolean,
)
