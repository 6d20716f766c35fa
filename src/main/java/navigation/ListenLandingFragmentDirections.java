package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources.MainDirections;
import app.resources.ResourceIds;

/**
 * Navigation directions from the listen landing: the radio schedule of a landing by id, and the main
 * graph's actions to the details and landing screens.
 */
public class ListenLandingFragmentDirections {
  private ListenLandingFragmentDirections() {
  }

  public static OpenLandingPage openLandingPage() {
    return new OpenLandingPage();
  }

  public static MainDirections.OpenProgramDetails openProgramDetails(String id) {
    return MainDirections.openProgramDetails(id);
  }

  public static MainDirections.OpenVideoDetails openVideoDetails(String videoId) {
    return MainDirections.openVideoDetails(videoId);
  }

  public static MainDirections.OpenArticleDetails openArticleDetails(String id) {
    return MainDirections.openArticleDetails(id);
  }

  public static MainDirections.OpenWatchProgramLanding openWatchProgramLanding(String id) {
    return MainDirections.openWatchProgramLanding(id);
  }

  public static MainDirections.OpenTopicLanding openTopicLanding(String topicId) {
    return MainDirections.topicLanding(topicId);
  }

  public static MainDirections.OpenAudioDetails openAudioDetails(String id) {
    return MainDirections.openAudioDetails(id);
  }

  /** The radio schedule of the landing id names (the hero's full schedule); null falls back to the app info's. */
  public static class OpenLandingPage implements NavDirections {
    private String id = null;

    private OpenLandingPage() {
    }

    public OpenLandingPage setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public int getActionId() {
      return ResourceIds.openRadioSchedule;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("id", id);
      return bundle;
    }
  }
}
