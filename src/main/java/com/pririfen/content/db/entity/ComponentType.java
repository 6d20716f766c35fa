/*
 * Int constants naming the kinds of content component, held in a source-only annotation so the
 * values stay plain ints usable as switch case labels. Each value appears twice, as an interface
 * field and again in the nested Companion, and the two copies must match. Companion also holds two
 * fixed groupings, CIA_WIDGET_TYPES and GENERAL_INFO. Callers reach them through the public
 * companion field, because the getters are instance methods. RetentionPolicy.SOURCE means the
 * annotation cannot be read by reflection at run time.
 */
package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * This acts as enum but we can use this for switch check for component type
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ComponentType {

    /**
     * The values are not contiguous: 26 to 28, 37, 44 to 51 and 55 are unassigned. A new type
     * should take a free number, because two names sharing one value would give duplicate case
     * labels, which a switch rejects at compile time.
     */
    int UNSPECIFIED = 0;
    int TOP_STORIES_PRIMARY = 1;
    int TOP_STORIES_PRIMARY_SECTION = 2;
    int TOP_STORIES_SECONDARY = 3;
    int TOP_STORIES_SECONDARY_SECTION = 4;
    int INTERACTIVE = 5;
    int LATEST_NEWS = 6;
    int CIA_WIDGET = 7;
    int SPOTLIGHT = 8;
    int FEATURED_LIST = 9;
    int INFINITE_LIST = 10;
    int EDITOR_PICK = 11;
    int TAXONOMY = 12;
    int EXTERNAL_CONTENT = 13;
    int NUMBERED_CAROUSEL_DISCOVER = 14;
    int WATCH_CIA_WIDGET = 15;
    int HERO_VIDEO = 16;
    int TITLE = 17;
    int BRIEF = 18;
    int CAROUSEL_LISTING = 19;
    int DIRECTION_CAROUSEL = 20;
    int DYNAMIC_LISTING_FEATURED_CAROUSEL = 21;
    int NUMBERED_CAROUSEL = 22;
    int SCHEDULE_PROGRAM = 23;
    int FEATURE_LISTING_CIA_WIDGET = 24;
    int VIDEO_CAROUSEL_LISTING = 25;
    int RECOMMENDED_FOR_YOU_DISCOVER = 29;
    int RECOMMENDED_FOR_YOU_LOAD_MORE = 30;
    int SURPRISE_ME = 31;
    int HERO_RADIO = 32;
    int TAXONOMY_LISTING_FEATURE_CAROUSEL = 33;
    int CONTENT_LISTING_2_COLUMN = 34;
    int ADS = 35;
    int RADIO_SCHEDULE = 36;
    /**
     * Declared ahead of PROGRAM_PLAYLIST (38), so source order is not numeric order; rely on the
     * values, not their position.
     */
    int FEATURED_LIST_ADS = 39;
    int PROGRAM_PLAYLIST = 38;
    int STORY_LISTING = 40;
    int LATEST_EPISODE = 41;
    int URL = 42;
    int PROGRAMME = 43;
    /**
     * WEBVIEW (57) and LEFT_DIRECTION_CAROUSEL (56) come before HERO_IMAGE (52) through
     * TAXONOMY_DEFAULT_LISTING (54); here too the order is not numeric.
     */
    int WEBVIEW = 57;
    int LEFT_DIRECTION_CAROUSEL = 56;
    int UUID = 58;
    int HERO_IMAGE = 52;
    int DEFAULT_LISTING = 53;
    int TAXONOMY_DEFAULT_LISTING = 54;
    int LARGE_TITLES_2S_2P = 59;
    int JOURNALIST_LISTING_NON_CAROUSEL = 60;
    int JOURNALIST_CAROUSEL = 61;
    int LISTING_4S_4P = 62;
    int NUMBERED_DIRECTION_CAROUSEL = 63;
    int WORD_OF_THE_DAY_CARD = 64;
    int POEM_OF_THE_DAY_CARD = 65;
    int WORD_OF_THE_DAY = 66;
    int POEM_OF_THE_DAY = 67;
    int POEM_INFINITE_LISTING = 68;
    int WORD_PODCAST_PLAYER = 69;
    int NUMBERED_CAROUSEL_COMPONENT = 70;
    int LIVELIST = 71;
    int LIVESTREAM_BLOCK = 72;
    int PARAGRAPH_CONTENT = 73;
    int HERO_BANNER_GE = 74;

    /**
     * Repeats every interface constant with the same value, so adding or renumbering a type means
     * editing both lists. A mismatch would let one name mean two numbers, depending on which copy
     * is read.
     */
    final class Companion {

        public static final int UNSPECIFIED = 0;

        public static final int TOP_STORIES_PRIMARY = 1;

        public static final int TOP_STORIES_PRIMARY_SECTION = 2;

        public static final int TOP_STORIES_SECONDARY = 3;

        public static final int TOP_STORIES_SECONDARY_SECTION = 4;

        public static final int INTERACTIVE = 5;

        public static final int LATEST_NEWS = 6;

        public static final int CIA_WIDGET = 7;

        public static final int SPOTLIGHT = 8;

        public static final int FEATURED_LIST = 9;

        public static final int INFINITE_LIST = 10;

        public static final int EDITOR_PICK = 11;

        public static final int TAXONOMY = 12;

        public static final int EXTERNAL_CONTENT = 13;

        public static final int NUMBERED_CAROUSEL_DISCOVER = 14;

        public static final int WATCH_CIA_WIDGET = 15;

        public static final int HERO_VIDEO = 16;

        public static final int TITLE = 17;
        public static final int BRIEF = 18;
        public static final int CAROUSEL_LISTING = 19;
        public static final int DIRECTION_CAROUSEL = 20;
        public static final int DYNAMIC_LISTING_FEATURED_CAROUSEL = 21;
        public static final int NUMBERED_CAROUSEL = 22;

        public static final int SCHEDULE_PROGRAM = 23;
        public static final int FEATURE_LISTING_CIA_WIDGET = 24;
        public static final int VIDEO_CAROUSEL_LISTING = 25;
        public static final int RECOMMENDED_FOR_YOU_DISCOVER = 29;
        public static final int RECOMMENDED_FOR_YOU_LOAD_MORE = 30;
        public static final int SURPRISE_ME = 31;
        public static final int HERO_RADIO = 32;
        public static final int TAXONOMY_LISTING_FEATURE_CAROUSEL = 33;
        public static final int CONTENT_LISTING_2_COLUMN = 34;
        public static final int ADS = 35;
        public static final int RADIO_SCHEDULE = 36;
        public static final int FEATURED_LIST_ADS = 39;
        public static final int PROGRAM_PLAYLIST = 38;
        public static final int STORY_LISTING = 40;
        public static final int LATEST_EPISODE = 41;
        public static final int URL = 42;
        public static final int PROGRAMME = 43;
        public static final int WEBVIEW = 57;
        public static final int LEFT_DIRECTION_CAROUSEL = 56;
        public static final int UUID = 58;
        public static final int HERO_IMAGE = 52;
        public static final int DEFAULT_LISTING = 53;
        public static final int TAXONOMY_DEFAULT_LISTING = 54;
        public static final int LARGE_TITLES_2S_2P = 59;
        public static final int JOURNALIST_LISTING_NON_CAROUSEL = 60;
        public static final int JOURNALIST_CAROUSEL = 61;
        public static final int LISTING_4S_4P = 62;
        public static final int NUMBERED_DIRECTION_CAROUSEL = 63;
        public static final int WORD_OF_THE_DAY_CARD = 64;
        public static final int POEM_OF_THE_DAY_CARD = 65;
        public static final int WORD_OF_THE_DAY = 66;
        public static final int POEM_OF_THE_DAY = 67;
        public static final int POEM_INFINITE_LISTING = 68;
        public static final int WORD_PODCAST_PLAYER = 69;
        public static final int NUMBERED_CAROUSEL_COMPONENT = 70;
        public static final int LIVELIST = 71;
        public static final int LIVESTREAM_BLOCK = 72;
        public static final int PARAGRAPH_CONTENT = 73;
        public static final int HERO_BANNER_GE = 74;

        /**
         * Static fields initialise in textual order, so INSTANCE is built before CIA_WIDGET_TYPES
         * and GENERAL_INFO exist. The constructor must not read those lists, or it would see null.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Eight widget types, for example CIA_WIDGET (7), NUMBERED_CAROUSEL (22) and SURPRISE_ME
         * (31). A call such as contains(22) boxes the int and compares by value, so it returns
         * true, while contains(23) for SCHEDULE_PROGRAM returns false. listOf gives a read-only
         * list.
         */
        private static final List<Integer> CIA_WIDGET_TYPES = CollectionsKt.listOf(
                new Integer[]{
                        CIA_WIDGET,
                        WATCH_CIA_WIDGET,
                        NUMBERED_CAROUSEL_DISCOVER,
                        NUMBERED_CAROUSEL,
                        FEATURE_LISTING_CIA_WIDGET,
                        RECOMMENDED_FOR_YOU_DISCOVER,
                        RECOMMENDED_FOR_YOU_LOAD_MORE,
                        SURPRISE_ME
                }
        );

        /**
         * Returns the shared list itself, so every caller sees the same instance.
         */
        public final List<Integer> getCIA_WIDGET_TYPES() {
            return CIA_WIDGET_TYPES;
        }

        /**
         * Six general-information types: TITLE 17, BRIEF 18, URL 42, PROGRAMME 43, HERO_IMAGE 52
         * and WEBVIEW 57. None of them is also in CIA_WIDGET_TYPES, and a type such as ADS (35)
         * belongs to neither list.
         */
        private static final List<Integer> GENERAL_INFO = CollectionsKt.listOf(
                new Integer[]{
                        TITLE,
                        WEBVIEW,
                        BRIEF,
                        URL,
                        PROGRAMME,
                        HERO_IMAGE
                }
        );

        public final List<Integer> getGENERAL_INFO() {
            return GENERAL_INFO;
        }
    }

    /**
     * Public route to the Companion singleton, since INSTANCE itself has only package access.
     * Reading it initialises Companion and builds both lists.
     */
    Companion companion = Companion.INSTANCE;

}
