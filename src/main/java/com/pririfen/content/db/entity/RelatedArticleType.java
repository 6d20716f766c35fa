package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This acts as enum but we can use this for switch check for related article type
 */

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface RelatedArticleType {

    /**
     * UNSPECIFIED is 0, matching the default of an unassigned int.
     */
    int UNSPECIFIED = 0;
    int ARTICLE = 1;
    int AUDIO = 2;
    int VIDEO = 3;

    /**
     * Mirror of the interface constants; any new type needs the same value in both places.
     */
    final class Companion {
        public static final int UNSPECIFIED = 0;

        public static final int ARTICLE = 1;

        public static final int AUDIO = 2;

        public static final int VIDEO = 3;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

    }

    Companion companion = Companion.INSTANCE;

}
