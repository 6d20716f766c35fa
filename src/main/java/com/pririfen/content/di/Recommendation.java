/*
 * Marker annotation carrying no values, kept at runtime and included in generated docs.
 */
package com.pririfen.content.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Recommendation {
}
