/*
 * Three menu kinds, MAIN 0, SECONDARY 1 and EDITION 2, as source-only int constants; Companion
 * repeats them and must stay equal to the interface fields.
 */
package com.pririfen.content.db.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface MenuType {

    int MAIN = 0;
    int SECONDARY = 1;
    int EDITION = 2;

    final class Companion {
        public static final int MAIN = 0;
        public static final int SECONDARY = 1;
        public static final int EDITION = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
