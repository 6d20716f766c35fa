package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This acts as enum but we can use this for switch check for component's theme
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ComponentTheme {

    /**
     * SOURCE retention means only these int values exist after compilation.
     */
    int NONE = 0;
    int LIGHT = 1;
    int DARK = 2;

    /**
     * Mirrors the interface constants; keep both sets equal when adding a theme.
     */
    final class Companion {
        public static final int NONE = 0;
        public static final int LIGHT = 1;
        public static final int DARK = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;

}
