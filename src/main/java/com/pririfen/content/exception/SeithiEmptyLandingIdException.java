/*
 * Empty checked exception, carrying no fields or message; callers must catch or declare it.
 */
package com.pririfen.content.exception;

public final class SeithiEmptyLandingIdException extends Exception {
}
