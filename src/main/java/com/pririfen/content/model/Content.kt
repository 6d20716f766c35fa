/*
 * Sealed, so its subclasses are limited to this module and package.
 */
package com.pririfen.content.model

sealed class Content
