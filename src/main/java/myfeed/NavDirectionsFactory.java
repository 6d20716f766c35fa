/*
 * Static factories for My Feed's navigation actions: seven forward to AppNavDirections with the id
 * they are given, and one builds its directions from a resource id.
 */
package myfeed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.AppNavDirections;
import app.resources.ResourceIds;

/**
 * The actions My Feed navigates by: its interests screens, and the stories and landings a hit
 * opens (the app graph's global actions).
 */
public class NavDirectionsFactory {
  /**
   * Private, as the class offers static factories only.
   */
  private NavDirectionsFactory() {
  }

  @NonNull
  public static NavDirections openManageInterests() {
    return AppNavDirections.openManageInterests();
  }

  @NonNull
  public static NavDirections openPersonalizeInterests() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments bundle, so these
    // directions pass no arguments to the destination.
    return new ActionOnlyNavDirections(ResourceIds.openPersonalizeInterests);
  }

  @NonNull
  public static AppNavDirections.OpenArticleDetails openArticleDetails(@NonNull String id) {
    return AppNavDirections.openArticleDetails(id);
  }

  @NonNull
  public static AppNavDirections.OpenAudioDetails openAudioDetails(@NonNull String id) {
    return AppNavDirections.openAudioDetails(id);
  }

  @NonNull
  public static AppNavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
    return AppNavDirections.openVideoDetails(videoId);
  }

  /**
   * Returns AppNavDirections' programme details action, so a programme landing opens as the
   * details destination for the given id.
   */
  @NonNull
  public static AppNavDirections.OpenProgramDetails openProgramLanding(@NonNull String id) {
    return AppNavDirections.openProgramDetails(id);
  }

  @NonNull
  public static AppNavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId) {
    return AppNavDirections.openTopicLanding(topicId);
  }

  @NonNull
  public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(@NonNull String landingId) {
    return AppNavDirections.openWatchProgramLanding(landingId);
  }
}
