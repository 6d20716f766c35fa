/*
 * Builds navigation actions for the program landing screen. Each static factory hands its string
 * argument to an AppNavDirections factory and returns that result; only the page-not-found action
 * is built here. OpenPageNotFoundAction keeps its arguments in a map, reports
 * ResourceIds.openPageNotFound from c() and turns the map into a Bundle in b(). Its equals,
 * hashCode and toString read the flag through isShowToolBar(), so they share its default of true.
 */
package com.pririfen.ui.main.tab.watch.program_landing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources.AppNavDirections;
import app.resources.ResourceIds;

public abstract class WatchProgramLandingDirections {
  public static AppNavDirections.OpenArticleDetails toPageDetail(String shortName) {
    return AppNavDirections.openArticleDetails(shortName);
  }

  public static AppNavDirections.OpenTopicLanding toProgramDetail(String shortName) {
    return AppNavDirections.openTopicLanding(shortName);
  }

  public static AppNavDirections.OpenProgramDetails toSectionDetail(String shortName) {
    return AppNavDirections.openProgramDetails(shortName);
  }

  public static AppNavDirections.OpenWatchProgramLanding toChannelDetail(String shortName) {
    return AppNavDirections.openWatchProgramLanding(shortName);
  }

  public static AppNavDirections.OpenVideoDetails toVideoDetail(String videoId) {
    return AppNavDirections.openVideoDetails(videoId);
  }

  /**
   * Returns a new instance on each call with an empty arguments map, so showToolBar reads as true
   * until a caller stores a value.
   */
  public static WatchProgramLandingDirections.OpenPageNotFoundAction openPageNotFoundAction() {
    return new WatchProgramLandingDirections.OpenPageNotFoundAction();
  }

  /** The same factories under the names the program landing screen calls. */
  public static AppNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return toVideoDetail(videoId);
  }

  public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return toChannelDetail(landingId);
  }

  public static WatchProgramLandingDirections.OpenPageNotFoundAction openPageNotFound() {
    return openPageNotFoundAction();
  }

  public static class OpenPageNotFoundAction implements ShortNavDirections {
    /**
     * Raw map keyed by argument name; only "showToolBar" is read, and its value is unboxed to
     * boolean, so a stored null or non-Boolean value throws when read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int c() {
      return ResourceIds.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    public boolean isShowToolBar() {
      // When "showToolBar" is absent from arguments, this returns true, the same default as b().
      if (!arguments.containsKey("showToolBar")) {
        return true;
      }
      return (boolean)arguments.get("showToolBar");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
      Bundle __result = new Bundle();
      // The absent-key branch writes true, so the Bundle always carries showToolBar and a receiver
      // never finds it missing.
      if (arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) arguments.get("showToolBar");
        __result.putBoolean("showToolBar", showToolBar);
      } else {
        __result.putBoolean("showToolBar", true);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenPageNotFoundAction that = (OpenPageNotFoundAction) object;
      // Presence is compared first because an absent key and an explicit true both read as true
      // through isShowToolBar(); this keeps those two cases unequal.
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (isShowToolBar() != that.isShowToolBar()) {
        return false;
      }
      if (c() != that.c()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with showToolBar true, result becomes 31 * 1 + 1 = 32, then 32 * 31 + c() = 992 +
      // c(). An absent key and an explicit true hash alike, which is allowed since equals is
      // stricter.
      result = 31 * result + (isShowToolBar() ? 1 : 0);
      result = 31 * result + c();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + c() + "){"
          + "showToolBar=" + isShowToolBar()
          + "}";
    }
  }
}
