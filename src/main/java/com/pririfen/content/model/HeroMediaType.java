/*
 * Source-retained annotation listing the allowed int values for hero media: UNSPECIFIED at 0, and
 * IMAGE, VIDEO and GALLERY at 1 to 3.
 */
package com.pririfen.content.model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface HeroMediaType {
    public static final int GALLERY = 3;
    public static final int IMAGE = 1;
    public static final int UNSPECIFIED = 0;
    public static final int VIDEO = 2;
    /**
     * Companion duplicates each constant with an identical value; keep both sets in step when
     * editing.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public static final int GALLERY = 3;
        public static final int IMAGE = 1;
        public static final int UNSPECIFIED = 0;
        public static final int VIDEO = 2;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
