/*
 * Member-less annotation, readable by reflection at runtime and shown in Javadoc output.
 */
package com.pririfen.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicTimeOutInterceptor {
}
