/*
 * Marker annotation with CLASS retention, so reflection cannot read it at runtime.
 */
package com.pririfen.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DispatcherMain {
}
