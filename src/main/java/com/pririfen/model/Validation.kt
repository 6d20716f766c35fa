package com.pririfen.model

/**
 * A form check result. The field checks carry a string resource id as message; a sign-in error
 * carries what the auth service reported.
 */
data class Validation(val status: ValidationStatus, val message: Any?) {
    companion object {
        fun common(status: ValidationStatus, errorMessage: Any? = null) = Validation(status, errorMessage)

        fun emptyEmail(errorMessage: Int) = Validation(ValidationStatus.EMPTY_EMAIL, errorMessage)

        fun invalidEmail(errorMessage: Int) = Validation(ValidationStatus.INVALID_EMAIL, errorMessage)

        fun emptyPassword(errorMessage: Int) = Validation(ValidationStatus.EMPTY_PASSWORD, errorMessage)

        fun invalidPassword(errorMessage: Int) = Validation(ValidationStatus.INVALID_PASSWORD, errorMessage)

        fun emptyConfirmPassword(errorMessage: Int) = Validation(ValidationStatus.EMPTY_CONFIRM_PASSWORD, errorMessage)

        fun invalidConfirmPassword(errorMessage: Int) = Validation(ValidationStatus.INVALID_CONFIRM_PASSWORD, errorMessage)

        fun passwordNotMatch(errorMessage: Int) = Validation(ValidationStatus.PASSWORD_NOT_MATCH, errorMessage)

        fun maxAttempted(status: ValidationStatus) = Validation(status, null)
    }
}
