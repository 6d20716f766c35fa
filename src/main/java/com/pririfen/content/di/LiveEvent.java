/*
 * Memberless annotation, retained at runtime and listed in the documentation of elements it tags.
 */
package com.pririfen.content.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LiveEvent {
}
