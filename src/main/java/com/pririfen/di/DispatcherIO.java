/*
 * Member-less annotation kept in class files but not readable by runtime reflection.
 */
package com.pririfen.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DispatcherIO {
}
