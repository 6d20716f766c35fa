package app.routing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pririfen.ui.main.topic_landing.MainGraphDirections;
import app.resources.ResourceIds;

/**
 * Each method passes its id unchanged to a MainGraphDirections builder. No null or empty check
 * happens here.
 */
public abstract class RouteFactory {
  /**
   * Carries no arguments, only the ResourceIds.openPageNotFound action.
   */
  public static NavDirections pageNotFoundRoute() {
    return new ActionOnlyNavDirections(ResourceIds.openPageNotFound);
  }

  public static MainGraphDirections.OpenWordPoemDetail videoRoute(String videoId) {
    return MainGraphDirections.wordPoemDetail(videoId);
  }

  public static MainGraphDirections.OpenVideoDetails programRoute(String programId) {
    return MainGraphDirections.videoDetails(programId);
  }

  public static MainGraphDirections.OpenWatchProgramLanding searchRoute(String searchId) {
    return MainGraphDirections.watchProgramLanding(searchId);
  }

  public static MainGraphDirections.OpenArticleDetails bookmarkRoute(String manage) {
    return MainGraphDirections.articleDetails(manage);
  }

  public static MainGraphDirections.OpenProgramDetails liveRoute(String programId) {
    return MainGraphDirections.programDetails(programId);
  }

  public static MainGraphDirections.OpenTopicLanding podcastRoute(String topicId) {
    return MainGraphDirections.topicLanding(topicId);
  }

  public static MainGraphDirections.OpenAudioDetails categoryRoute(String audioId) {
    return MainGraphDirections.audioDetails(audioId);
  }
}
