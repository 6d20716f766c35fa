package com.pririfen.model

/**
 * State of a [Resource]. TIMEOUT is what a screen reports when the first load has not finished
 * in time.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    TIMEOUT
}
