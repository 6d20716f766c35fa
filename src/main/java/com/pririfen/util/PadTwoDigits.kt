package com.pririfen.util

/**
 * The number with at least two digits, a leading zero added below 10: 5 gives "05", 42 "42", 123
 * "123" (formatSeconds' hours, minutes and seconds).
 */
fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')
