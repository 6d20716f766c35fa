package com.pririfen.model

/**
 * What a sign-in, registration or password-reset form reports through a [Validation].
 */
enum class ValidationStatus {
    SUCCESS,
    EMPTY_EMAIL,
    INVALID_EMAIL,
    EMPTY_PASSWORD,
    INVALID_PASSWORD,
    EMPTY_CONFIRM_PASSWORD,
    INVALID_CONFIRM_PASSWORD,
    PASSWORD_NOT_MATCH,
    EMPTY_FIRST_NAME,
    EMPTY_LAST_NAME,
    EMPTY_GENDER,
    INVALID_DOB,
    NOT_AGREE_TERM_CONDITION,
    MAX_ATTEMPTED,
    LOGIN_SIGNIN_ERROR,
    NETWORK_ERROR,
    LOADING_SHOW,
    LOADING_HIDE,
    OTHER
}
