/*
 * Builds navigation actions for the main graph. Most static methods only forward their argument to
 * the matching AppNavDirections factory and return its result. OpenPageNotFound is built here
 * instead, as a NavDirections with a single optional boolean argument, showToolBar, that defaults
 * to true. Its getArguments, getShowToolBar, equals and hashCode all read the same arguments map.
 */
package com.pririfen.ui.main.topic_landing;

import android.os.Bundle;

import app.resources.AppNavDirections;
import app.resources.ResourceIds;

import androidx.navigation.NavDirections;

import com.pririfen.content.model.SectionMenu;

import java.util.HashMap;

public abstract class MainGraphDirections {
    public static AppNavDirections.OpenArticleDetails openArticleDetails(String str) {
        return AppNavDirections.openArticleDetails(str);
    }

    public static AppNavDirections.OpenAudioDetails openAudioDetails(String str) {
        return AppNavDirections.openAudioDetails(str);
    }

    public static OpenPageNotFound openPageNotFound() {
        return new OpenPageNotFound();
    }

    public static AppNavDirections.OpenProgramDetails openProgramDetails(String str) {
        return AppNavDirections.openProgramDetails(str);
    }

    public static AppNavDirections.OpenSectionLanding openSectionLanding(SectionMenu sectionMenu) {
        return AppNavDirections.openSectionLanding(sectionMenu);
    }

    public static AppNavDirections.OpenTopicLanding openTopicLanding(String str) {
        return AppNavDirections.openTopicLanding(str);
    }

    public static AppNavDirections.OpenVideoDetails openVideoDetails(String str) {
        return AppNavDirections.openVideoDetails(str);
    }

    public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String str) {
        return AppNavDirections.openWatchProgramLanding(str);
    }

    public static class OpenPageNotFound implements NavDirections {
        /**
         * The map is a raw map that starts empty, and this class never writes to it. So
         * showToolBar comes out true unless a caller stores a Boolean under that key.
         */
        public final HashMap arguments;

        public OpenPageNotFound() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If the key is present, the stored value is copied. If it is absent, true is written,
            // so the returned bundle always carries showToolBar.
            if (this.arguments.containsKey("showToolBar")) {
                bundle.putBoolean("showToolBar", ((Boolean) this.arguments.get("showToolBar")).booleanValue());
                return bundle;
            }
            bundle.putBoolean("showToolBar", true);
            return bundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openPageNotFound;
        }

        /**
         * Reads the map directly, falling back to true when the key is absent, as in b().
         */
        public boolean getShowToolBar() {
            Object value = this.arguments.get("showToolBar");
            // A key mapped to null also reads as true here.
            return value == null || ((Boolean) value).booleanValue();
        }

        @Override
        public int hashCode() {
            // For example, showToolBar true gives (1 + 31) * 31 = 992 plus the action id, and
            // false gives 31 * 31 = 961 plus the action id.
            return (((getShowToolBar() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "OpenPageNotFound(actionId=" + getActionId() + "){showToolBar=" + getShowToolBar() + "}";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenPageNotFound openPageNotFound = (OpenPageNotFound) obj;
            // Key presence counts as well as the value. An instance with showToolBar explicitly
            // set to true is not equal to a default one, even though both report true and share a
            // hash code.
            return this.arguments.containsKey("showToolBar") == openPageNotFound.arguments.containsKey("showToolBar") && getShowToolBar() == openPageNotFound.getShowToolBar() && getActionId() == openPageNotFound.getActionId();
        }
    }
}
