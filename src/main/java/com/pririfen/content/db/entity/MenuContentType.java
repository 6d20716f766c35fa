/*
 * Int constants for the kind of content a menu entry leads to, kept as a source-only annotation so
 * they work as switch labels. Each value is repeated in the nested Companion singleton, which the
 * public companion field exposes.
 */
package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface MenuContentType {

    int UNSPECIFIED = 0;
    int LANDING_PAGE = 1;
    int TOPIC_MENU = 2;
    int ARTICLE = 3;
    int AUTHOR = 4;
    int VIDEO = 5;
    int AUDIO = 6;
    /**
     * Numbering jumps from AUDIO (6) to LISTEN (9), leaving 7 and 8 unassigned; give a new kind an
     * unused value so no two case labels collide.
     */
    int LISTEN = 9;
    int WORD_POEM = 10;
    int ALL_VOD = 11;
    int ALL_VIDEOS = 12;
    int ALL_PODCASTS = 13;
    int ALL_PODCAST_PROGRAMS = 14;
    int ALL_RADIO_PROGRAMS = 15;
    int EXTERNAL = 16;
    int RIA_FM = 17;
    int OLI_FM = 18;
    int OMNYSTUDIO_PROGRAMS = 19;

    /**
     * Every constant here must equal its interface twin, so both copies change together.
     */
    final class Companion {
        public static final int UNSPECIFIED = 0;
        public static final int LANDING_PAGE = 1;
        public static final int TOPIC_MENU = 2;
        public static final int ARTICLE = 3;
        public static final int AUTHOR = 4;
        public static final int VIDEO = 5;
        public static final int AUDIO = 6;
        public static final int LISTEN = 9;
        public static final int WORD_POEM = 10;
        public static final int ALL_VOD = 11;
        public static final int ALL_VIDEOS = 12;
        public static final int ALL_PODCASTS = 13;
        public static final int ALL_PODCAST_PROGRAMS = 14;
        public static final int ALL_RADIO_PROGRAMS = 15;
        public static final int EXTERNAL = 16;
        public static final int RIA_FM = 17;
        public static final int OLI_FM = 18;
        public static final int OMNYSTUDIO_PROGRAMS = 19;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;

}
