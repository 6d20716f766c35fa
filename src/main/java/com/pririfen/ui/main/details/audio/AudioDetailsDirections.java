/*
 * Gives the audio details screen its navigation directions as static factories. Each one passes
 * its argument unchanged to the AppNavDirections factory of the same name, while the not-found
 * route comes from RouteFactory and takes no argument.
 */
package com.pririfen.ui.main.details.audio;

import androidx.navigation.NavDirections;

import app.resources.AppNavDirections;
import app.routing.RouteFactory;

/**
 * Navigation directions from the audio details: the graph's actions to the screens an episode's
 * page links to.
 */
public class AudioDetailsDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private AudioDetailsDirections() {
  }

  public static AppNavDirections.OpenTopicLanding openTopicLanding(String topicId) {
    return AppNavDirections.openTopicLanding(topicId);
  }

  public static AppNavDirections.OpenArticleDetails openArticleDetails(String id) {
    return AppNavDirections.openArticleDetails(id);
  }

  public static AppNavDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return AppNavDirections.openVideoDetails(videoId);
  }

  public static AppNavDirections.OpenAudioDetails openAudioDetails(String id) {
    return AppNavDirections.openAudioDetails(id);
  }

  public static AppNavDirections.OpenProgramDetails openProgramDetails(String id) {
    return AppNavDirections.openProgramDetails(id);
  }

  public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(String landingId) {
    return AppNavDirections.openWatchProgramLanding(landingId);
  }

  /**
   * Unlike the others, this returns the plain NavDirections that RouteFactory builds.
   */
  public static NavDirections openPageNotFound() {
    return RouteFactory.pageNotFoundRoute();
  }
}
