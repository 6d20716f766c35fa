/*
 * Source-retained annotation with one allowed int value, SEITHIHOME at 0. The value is duplicated
 * in a nested Companion that has a single shared instance.
 */
package com.pririfen.content.model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface LandingPageType {
    public static final int SEITHIHOME = 0;
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public static final int SEITHIHOME = 0;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
