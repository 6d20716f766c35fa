/*
 * Marker annotation with no members, kept at runtime and listed in Javadoc.
 */
package com.pririfen.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface App {
}
