/*
 * An exception class built from a version string; it is thrown with no message and no cause.
 */
package com.pririfen.content.exception

class InvalidVersionNumberException(version: String): Exception()
