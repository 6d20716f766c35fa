/*
 * Supplies the navigation directions that the author landing screen can take. Most factories
 * forward a content id, category id or menu to the shared AppNavDirections factories. Three return
 * the main graph's global actions from MainFragmentDirections, and one builds a local
 * page-not-found action. A navigation controller takes the returned NavDirections, resolves the
 * target through getActionId and passes getArguments to it. OpenPageNotFoundAction keeps its
 * single argument, showToolBar, in a raw map, and each of its readers treats a missing entry as
 * true.
 */
package com.pririfen.ui.main.author_landing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources.AppNavDirections;
import app.resources.ResourceIds;

import com.pririfen.content.model.SectionMenu;
import com.pririfen.ui.PendingAction;
import com.pririfen.ui.main.MainFragmentDirections;

import java.util.HashMap;

public abstract class AuthorLandingDirections {

  public static AppNavDirections.OpenArticleDetails toArticle(String contentId) {
    return AppNavDirections.openArticleDetails(contentId);
  }

  public static AppNavDirections.OpenAudioDetails toVideo(String contentId) {
    return AppNavDirections.openAudioDetails(contentId);
  }

  public static OpenPageNotFoundAction openPageNotFound() {
    return new OpenPageNotFoundAction();
  }

  public static AppNavDirections.OpenProgramDetails toAuthor(String contentId) {
    return AppNavDirections.openProgramDetails(contentId);
  }

  public static AppNavDirections.OpenSectionLanding toSectionMenu(SectionMenu menu) {
    return AppNavDirections.openSectionLanding(menu);
  }

  public static AppNavDirections.OpenTopicLanding toTopic(String contentId) {
    return AppNavDirections.openTopicLanding(contentId);
  }

  public static AppNavDirections.OpenVideoDetails toPlaylist(String contentId) {
    return AppNavDirections.openVideoDetails(contentId);
  }

  public static AppNavDirections.OpenWatchProgramLanding toSearch(String categoryId) {
    return AppNavDirections.openWatchProgramLanding(categoryId);
  }

  // The main graph's global actions, used by the main-graph variant of the screen.
  public static NavDirections openSearch() {
    return MainFragmentDirections.openSearch();
  }

  public static NavDirections openSettings() {
    return MainFragmentDirections.openSettings();
  }

  public static NavDirections openSortFilter(PendingAction pendingAction) {
    return MainFragmentDirections.openSortFilter(pendingAction);
  }

  /**
   * Page-not-found action whose public arguments map starts empty, so the action acts as
   * showToolBar=true until a caller puts a Boolean under "showToolBar". A null or non-Boolean
   * value under that key makes getArguments, getShowToolBar, equals and hashCode throw when the
   * (boolean) cast unboxes it.
   */
  public static class OpenPageNotFoundAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenPageNotFoundAction() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The key is always written, so a fresh action gives the bundle {showToolBar=true} and the
      // destination never has to supply its own default.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("showToolBar")) {
        boolean showToolBar = (boolean) this.arguments.get("showToolBar");
        __outBundle.putBoolean("showToolBar", showToolBar);
      } else {
        __outBundle.putBoolean("showToolBar", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The controller looks up this id to find the destination.
      return ResourceIds.openPageNotFound;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      if (!this.arguments.containsKey("showToolBar")) {
        return true;
      }
      return (boolean) this.arguments.get("showToolBar");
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
      // Key presence is compared before the value. An action with showToolBar explicitly set to
      // true is therefore not equal to a fresh one, even though getShowToolBar returns true for
      // both.
      if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
        return false;
      }
      if (getShowToolBar() != that.getShowToolBar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the flag and the id with multiplier 31. For the default action the flag step gives
      // 31*1+1=32, and the final value is 31*32+actionId = 992+actionId.
      result = 31 * result + (getShowToolBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenPageNotFound(actionId=" + getActionId() + "){"
          + "showToolBar=" + getShowToolBar()
          + "}";
    }
  }

}
