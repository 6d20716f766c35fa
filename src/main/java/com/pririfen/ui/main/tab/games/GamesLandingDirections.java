/*
 * Builds the navigation actions for the games landing screen. Each nested NavDirections class
 * pairs a fixed action id from ResourceIds with the arguments for one destination, and a static
 * factory of the same name creates it. Arguments are held first in a HashMap keyed by argument
 * name. getArguments copies them into a Bundle when the navigator asks for them, and equals,
 * hashCode and toString read the same map. Three actions carry one non-null GameLanding; the web
 * view action carries a non-null url and two flags that default to true.
 */
package com.pririfen.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract with no instance members; callers use its static factories and nested classes.
 */
public abstract class GamesLandingDirections {
    public static class OpenGameArchive implements NavDirections {
        /**
         * Argument values, keyed by the same names later used as Bundle keys; the constructor puts
         * gameLanding, so the key is present from creation.
         */
        public final HashMap arguments;

        /**
         * Rejects null up front with IllegalArgumentException, so a built action carries a
         * GameLanding under the key gameLanding.
         */
        public OpenGameArchive(GameLanding gameLanding) {
            this.arguments = new HashMap();
            if (gameLanding != null) {
                this.arguments.put("gameLanding", gameLanding);
                return;
            }
            throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
        }

        /**
         * The marker parameter is unused; this overload only delegates, and the static factory
         * passes null for it.
         */
        public OpenGameArchive(GameLanding gameLanding, DefaultConstructorMarker constructorMarker) {
            this(gameLanding);
        }

        /**
         * Reads the public map directly, so any later change to that map shows up here.
         */
        public GameLanding getGameLanding() {
            return (GameLanding) this.arguments.get("gameLanding");
        }

        @Override 
        public Bundle getArguments() {
            // Picks the Bundle writer by the declared class GameLanding, not by the runtime
            // object. If that class is Parcelable, or the value is null, it goes through
            // putParcelable. Otherwise the class must be Serializable, or building the Bundle
            // fails with UnsupportedOperationException.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("gameLanding")) {
                GameLanding gameLanding = (GameLanding) this.arguments.get("gameLanding");
                if (!Parcelable.class.isAssignableFrom(GameLanding.class) && gameLanding != null) {
                    if (Serializable.class.isAssignableFrom(GameLanding.class)) {
                        bundle.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
                    } else {
                        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
                }
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            // Names the graph action the NavController follows, so this id has to match an action
            // in the navigation graph.
            return ResourceIds.openGameArchive;
        }

        /**
         * Two actions are equal when they are the same class, agree on whether gameLanding is
         * present, hold equal GameLanding values (two nulls count as equal) and share an action
         * id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenGameArchive openGameArchive = (OpenGameArchive) obj;
            if (this.arguments.containsKey("gameLanding") != openGameArchive.arguments.containsKey("gameLanding")) {
                return false;
            }
            return (getGameLanding() == null ? openGameArchive.getGameLanding() == null : getGameLanding().equals(openGameArchive.getGameLanding())) && getActionId() == openGameArchive.getActionId();
        }

        public int hashCode() {
            // Combines the GameLanding hash h with the action id as (31 + h) * 31 + id, and a
            // missing value counts as 0; for h = 0 and id = 5 this gives 31 * 31 + 5 = 966.
            return ((31 + (getGameLanding() != null ? getGameLanding().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenGameArchive(actionId=" + getActionId() + "){gameLanding=" + getGameLanding() + "}";
        }
    }

    /**
     * A null gameLanding throws from the one-argument constructor this delegates to.
     */
    public static OpenGameArchive openGameArchive(GameLanding gameLanding) {
        return new OpenGameArchive(gameLanding, null);
    }

    /**
     * Handles its argument the same way as OpenGameArchive and differs only in action id and
     * toString label.
     */
    public static class OpenGameDetails implements NavDirections {
        public final HashMap arguments;

        public OpenGameDetails(GameLanding gameLanding) {
            this.arguments = new HashMap();
            if (gameLanding != null) {
                this.arguments.put("gameLanding", gameLanding);
                return;
            }
            throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
        }

        public OpenGameDetails(GameLanding gameLanding, DefaultConstructorMarker constructorMarker) {
            this(gameLanding);
        }

        public GameLanding getGameLanding() {
            return (GameLanding) this.arguments.get("gameLanding");
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // As in OpenGameArchive, a Parcelable GameLanding class goes through putParcelable,
            // and a Serializable one goes through putSerializable.
            if (this.arguments.containsKey("gameLanding")) {
                GameLanding gameLanding = (GameLanding) this.arguments.get("gameLanding");
                if (!Parcelable.class.isAssignableFrom(GameLanding.class) && gameLanding != null) {
                    if (Serializable.class.isAssignableFrom(GameLanding.class)) {
                        bundle.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
                    } else {
                        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
                }
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            // Distinct from the archive and levels ids, so equals never matches across the action
            // classes; getClass already separates them as well.
            return ResourceIds.openGameDetails;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenGameDetails openGameDetails = (OpenGameDetails) obj;
            if (this.arguments.containsKey("gameLanding") != openGameDetails.arguments.containsKey("gameLanding")) {
                return false;
            }
            return (getGameLanding() == null ? openGameDetails.getGameLanding() == null : getGameLanding().equals(openGameDetails.getGameLanding())) && getActionId() == openGameDetails.getActionId();
        }

        public int hashCode() {
            return ((31 + (getGameLanding() != null ? getGameLanding().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenGameDetails(actionId=" + getActionId() + "){gameLanding=" + getGameLanding() + "}";
        }
    }

    /**
     * Delegates with a null marker; the null check on gameLanding happens in the constructor.
     */
    public static OpenGameDetails openGameDetails(GameLanding gameLanding) {
        return new OpenGameDetails(gameLanding, null);
    }

    /**
     * Same single-argument layout as the other two GameLanding actions, with its own action id.
     */
    public static class OpenGameLevels implements NavDirections {
        public final HashMap arguments;

        public OpenGameLevels(GameLanding gameLanding) {
            this.arguments = new HashMap();
            if (gameLanding != null) {
                this.arguments.put("gameLanding", gameLanding);
                return;
            }
            throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
        }

        public OpenGameLevels(GameLanding gameLanding, DefaultConstructorMarker constructorMarker) {
            this(gameLanding);
        }

        public GameLanding getGameLanding() {
            return (GameLanding) this.arguments.get("gameLanding");
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If the key has been removed from the public map, the Bundle comes back empty.
            if (this.arguments.containsKey("gameLanding")) {
                GameLanding gameLanding = (GameLanding) this.arguments.get("gameLanding");
                if (!Parcelable.class.isAssignableFrom(GameLanding.class) && gameLanding != null) {
                    if (Serializable.class.isAssignableFrom(GameLanding.class)) {
                        bundle.putSerializable("gameLanding", (Serializable) Serializable.class.cast(gameLanding));
                    } else {
                        throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("gameLanding", (Parcelable) Parcelable.class.cast(gameLanding));
                }
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            return ResourceIds.openGameLevels;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenGameLevels openGameLevels = (OpenGameLevels) obj;
            if (this.arguments.containsKey("gameLanding") != openGameLevels.arguments.containsKey("gameLanding")) {
                return false;
            }
            return (getGameLanding() == null ? openGameLevels.getGameLanding() == null : getGameLanding().equals(openGameLevels.getGameLanding())) && getActionId() == openGameLevels.getActionId();
        }

        public int hashCode() {
            return ((31 + (getGameLanding() != null ? getGameLanding().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenGameLevels(actionId=" + getActionId() + "){gameLanding=" + getGameLanding() + "}";
        }
    }

    /**
     * Delegates with a null marker; the null check on gameLanding happens in the constructor.
     */
    public static OpenGameLevels openGameLevels(GameLanding gameLanding) {
        return new OpenGameLevels(gameLanding, null);
    }

    /**
     * Carries a required url and two optional flags, showToolbar and IsDarkModeEnabled. The
     * constructors leave both flags unset, so they read as true unless a caller puts a Boolean
     * into the public map.
     */
    public static class OpenInAppWebView implements NavDirections {
        public final HashMap arguments;

        /**
         * A null url throws IllegalArgumentException, so a newly built action always holds a url.
         */
        public OpenInAppWebView(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("url", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }

        public OpenInAppWebView(String str, DefaultConstructorMarker constructorMarker) {
            this(str);
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public boolean getShowToolbar() {
            Boolean showToolbar = (Boolean) this.arguments.get("showToolbar");
            // Defaults to true, as in getArguments()
            return showToolbar == null || showToolbar.booleanValue();
        }

        public boolean isDarkModeEnabled() {
            Boolean darkModeEnabled = (Boolean) this.arguments.get("IsDarkModeEnabled");
            // Defaults to true, as in getArguments()
            return darkModeEnabled == null || darkModeEnabled.booleanValue();
        }

        @Override 
        public Bundle getArguments() {
            // The url is copied only if present, but both flags are always written. A stored
            // Boolean is unboxed, and a missing key becomes true, so by default the receiving
            // screen sees showToolbar=true and IsDarkModeEnabled=true. The key IsDarkModeEnabled
            // is case-sensitive and must match the reader's spelling.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            }
            if (this.arguments.containsKey("showToolbar")) {
                bundle.putBoolean("showToolbar", ((Boolean) this.arguments.get("showToolbar")).booleanValue());
            } else {
                bundle.putBoolean("showToolbar", true);
            }
            if (this.arguments.containsKey("IsDarkModeEnabled")) {
                bundle.putBoolean("IsDarkModeEnabled", ((Boolean) this.arguments.get("IsDarkModeEnabled")).booleanValue());
            } else {
                bundle.putBoolean("IsDarkModeEnabled", true);
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            return ResourceIds.openInAppWebView;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenInAppWebView openInAppWebView = (OpenInAppWebView) obj;
            // Compares each key's presence as well as its value. An action with showToolbar set
            // explicitly to true is therefore not equal to one where the key is absent, even
            // though both getters return true.
            return this.arguments.containsKey("url") == openInAppWebView.arguments.containsKey("url") && (getUrl() == null ? openInAppWebView.getUrl() == null : getUrl().equals(openInAppWebView.getUrl())) && this.arguments.containsKey("showToolbar") == openInAppWebView.arguments.containsKey("showToolbar") && getShowToolbar() == openInAppWebView.getShowToolbar() && this.arguments.containsKey("IsDarkModeEnabled") == openInAppWebView.arguments.containsKey("IsDarkModeEnabled") && isDarkModeEnabled() == openInAppWebView.isDarkModeEnabled() && getActionId() == openInAppWebView.getActionId();
        }

        public int hashCode() {
            // Hashes the getter values, not key presence. For a null url with both flags true this
            // gives ((((31 + 0) * 31 + 1) * 31 + 1) * 31) + id = 924513 + id. Actions that differ
            // only in key presence share a hash, which equals allows.
            return ((((((31 + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getShowToolbar() ? 1 : 0)) * 31) + (isDarkModeEnabled() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenInAppWebView(actionId=" + getActionId() + "){url=" + getUrl() + ", showToolbar=" + getShowToolbar() + ", IsDarkModeEnabled=" + isDarkModeEnabled() + "}";
        }
    }

    /**
     * Delegates with a null marker; a null url throws in the constructor.
     */
    public static OpenInAppWebView openInAppWebView(String str) {
        return new OpenInAppWebView(str, null);
    }
}
