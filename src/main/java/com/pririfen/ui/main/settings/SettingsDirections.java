/*
 * Builds navigation requests for the settings screen. Five of the six destinations are
 * ActionOnlyNavDirections that hold just an action id from ResourceIds. openInAppWebView returns
 * an OpenInAppWebView, which stores a required url and two optional flags in a map and turns them
 * into a Bundle in getArguments, filling each missing flag with true.
 */
package com.pririfen.ui.main.settings;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources.ResourceIds;

public abstract class SettingsDirections {

  public static NavDirections openBookmarksFragment() {
    return new ActionOnlyNavDirections(ResourceIds.openBookmarksFragment);
  }

  public static OpenInAppWebView openInAppWebView(String url) {
    return new OpenInAppWebView(url);
  }

  public static NavDirections openMeRewardsFragment() {
    return new ActionOnlyNavDirections(ResourceIds.openMeRewardsFragment);
  }

  public static NavDirections openSettingsDisplay() {
    return new ActionOnlyNavDirections(ResourceIds.openSettingsDisplay);
  }

  public static NavDirections openSettingsEdition() {
    return new ActionOnlyNavDirections(ResourceIds.openSettingsEdition);
  }

  public static NavDirections openSettingsNotifications() {
    return new ActionOnlyNavDirections(ResourceIds.openSettingsNotifications);
  }

  public static class OpenInAppWebView implements NavDirections {
    /**
     * Raw map keyed by argument name. The shown code only ever puts "url", so both flags stay
     * absent and resolve to true.
     */
    public final HashMap arguments = new HashMap();

    private OpenInAppWebView(String url) {
      // A null url fails here, when the object is built, with IllegalArgumentException rather than
      // later during navigation.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      arguments.put("url", url);
    }

    public boolean getIsDarkModeEnabled() {
      // An absent or null entry reads as true.
      return arguments.get("IsDarkModeEnabled") != null ? (Boolean) arguments.get("IsDarkModeEnabled") : true;
    }

    // Missing toolbar and dark mode arguments default to true.
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("url")) {
        bundle.putString("url", (String) arguments.get("url"));
      }
      // Each flag is written to the Bundle even when unset, so the destination always receives
      // both booleans.
      if (arguments.containsKey("showToolbar")) {
        bundle.putBoolean("showToolbar", (Boolean) arguments.get("showToolbar"));
      } else {
        bundle.putBoolean("showToolbar", true);
      }
      if (arguments.containsKey("IsDarkModeEnabled")) {
        bundle.putBoolean("IsDarkModeEnabled", (Boolean) arguments.get("IsDarkModeEnabled"));
      } else {
        bundle.putBoolean("IsDarkModeEnabled", true);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return ResourceIds.openInAppWebView;
    }

    public boolean getShowToolbar() {
      return arguments.get("showToolbar") != null ? (Boolean) arguments.get("showToolbar") : true;
    }

    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenInAppWebView that = (OpenInAppWebView) object;
      // Key presence is compared as well as value, so an object with showToolbar set to true and
      // one without it are not equal, even though both getters return true.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
        return false;
      }
      if (arguments.containsKey("IsDarkModeEnabled") != that.arguments.containsKey("IsDarkModeEnabled")) {
        return false;
      }
      if (getIsDarkModeEnabled() != that.getIsDarkModeEnabled()) {
        return false;
      }
      // getActionId returns one constant, so this check passes whenever the fields above matched.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the resolved values, not key presence, so the unequal pair described in equals
      // still shares a hash, which the equals and hashCode contract allows. Example: a null url
      // and both flags true give ((31*31+1)*31+1)*31 + actionId = 924513 + actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + (getIsDarkModeEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the resolved flags, so an unset flag shows as true.
      return "OpenInAppWebView(actionId=" + getActionId() + "){url=" + getUrl() + ", showToolbar=" + getShowToolbar()
          + ", IsDarkModeEnabled=" + getIsDarkModeEnabled() + "}";
    }
  }
}
