/*
 * Two related-story kinds, READ_ALSO 0 and RELATED_ARTICLE 1, as source-only int constants;
 * Companion repeats both values and must stay in step with the interface fields.
 */
package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This act as enum
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface RelatedStoryType {

    int READ_ALSO = 0;
    int RELATED_ARTICLE = 1;

    final class Companion {
        public static final int READ_ALSO = 0;
        public static final int RELATED_ARTICLE = 1;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
