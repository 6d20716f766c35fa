/*
 * Source-retained annotation whose int constants list the allowed flag values: UNSPECIFIED at -1
 * and the others from 0 to 9. It is gone after compilation, so it only guides tooling and readers.
 */
package com.pririfen.content.model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Flag {
    /**
     * These are compile-time constants, so callers inline the numbers; changing one requires
     * recompiling every user.
     */
    public static final int ADVERTISEMENT = 7;
    public static final int ADVERTORIAL = 4;
    public static final int BREAKING = 1;
    public static final int DEFAULT = 6;
    public static final int DEVELOPING = 3;
    public static final int EXCLUSIVE = 2;
    public static final int LATEST_DEVELOPMENTS = 9;
    public static final int LIVE = 0;
    public static final int LIVE_BROADCAST = 8;
    public static final int SPONSORED = 5;
    public static final int UNSPECIFIED = -1;
    /**
     * Companion repeats every constant with the same value, and both copies must be edited
     * together to stay equal.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public static final int ADVERTISEMENT = 7;
        public static final int ADVERTORIAL = 4;
        public static final int BREAKING = 1;
        public static final int DEFAULT = 6;
        public static final int DEVELOPING = 3;
        public static final int EXCLUSIVE = 2;
        public static final int LATEST_DEVELOPMENTS = 9;
        public static final int LIVE = 0;
        public static final int LIVE_BROADCAST = 8;
        public static final int SPONSORED = 5;
        public static final int UNSPECIFIED = -1;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
