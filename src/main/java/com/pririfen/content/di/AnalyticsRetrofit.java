/*
 * An element-less marker annotation, kept at run time so reflection can find its uses.
 */
package com.pririfen.content.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AnalyticsRetrofit {
}
