/*
 * An exception whose message is msg, which defaults to an empty string and stays readable as a
 * property.
 */
package com.pririfen.content.exception

class SeithiNetworkException(val msg: String = "") : Exception(msg)
