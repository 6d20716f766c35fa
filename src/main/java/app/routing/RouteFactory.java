/*
 * Builds NavDirections for app destinations. Each method except pageNotFoundRoute passes its one
 * id string unchanged to a factory on AppNavDirections or MainGraphDirections. pageNotFoundRoute
 * takes no argument and carries only an action id.
 */
package app.routing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pririfen.ui.main.topic_landing.MainGraphDirections;
import app.resources.AppNavDirections;
import app.resources.ResourceIds;

public abstract class RouteFactory {
  public static NavDirections pageNotFoundRoute() {
    // ActionOnlyNavDirections carries just the action id, with no arguments bundle attached.
    return new ActionOnlyNavDirections(ResourceIds.openPageNotFound);
  }

  public static AppNavDirections.OpenWordPoemDetail videoRoute(String videoId) {
    return AppNavDirections.openWordPoemDetail(videoId);
  }

  public static AppNavDirections.OpenVideoDetails programRoute(String programId) {
    return MainGraphDirections.openVideoDetails(programId);
  }

  /**
   * The destination follows the called factory rather than the method name: searchRoute, for
   * example, returns an OpenWatchProgramLanding built from searchId.
   */
  public static AppNavDirections.OpenWatchProgramLanding searchRoute(String searchId) {
    return MainGraphDirections.openWatchProgramLanding(searchId);
  }

  public static AppNavDirections.OpenArticleDetails bookmarkRoute(String manage) {
    return MainGraphDirections.openArticleDetails(manage);
  }

  public static AppNavDirections.OpenProgramDetails liveRoute(String programId) {
    return MainGraphDirections.openProgramDetails(programId);
  }

  public static AppNavDirections.OpenTopicLanding podcastRoute(String topicId) {
    return MainGraphDirections.openTopicLanding(topicId);
  }

  public static AppNavDirections.OpenAudioDetails categoryRoute(String audioId) {
    return AppNavDirections.openAudioDetails(audioId);
  }
}
