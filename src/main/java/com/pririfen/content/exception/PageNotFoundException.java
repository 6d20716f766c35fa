/*
 * Empty checked exception with no message or fields, so callers must catch or declare it.
 */
package com.pririfen.content.exception;

public final class PageNotFoundException extends Exception {
}
