package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This acts as enum but we can use this for switch on the screen of vod
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface VODType {

    /**
     * Starts at 1, so an unassigned int (0) matches no VOD type.
     */
    int VOD_LISTING = 1;
    int VOD_ALL_VIDEO = 2;

    /**
     * Mirror of the interface constants; keep both sets equal.
     */
    final class Companion {
        public static final int VOD_LISTING = 1;
        public static final int VOD_ALL_VIDEO = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;

}
