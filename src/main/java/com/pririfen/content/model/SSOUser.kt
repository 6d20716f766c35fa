package com.pririfen.content.model

import com.valnedor.mobilesso.MCMobileSSOUserGender
import java.util.Date

/**
 * The account being registered, filled in step by step by the registration screens and sent to
 * the sign-in service when the last step is submitted. clearAll empties it when registration ends
 * or is abandoned.
 */
object SSOUser {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var gender: MCMobileSSOUserGender? = null
    var dob: Date? = null
    var optIn: String? = null

    fun clearAll() {
        firstName = null
        lastName = null
        email = null
        password = null
        gender = null
        dob = null
        optIn = null
    }
}
