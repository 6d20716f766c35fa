package podcastnav;

import app.resources.MainDirections;

/**
 * Navigation directions from the podcast listing: a podcast (an audio entity) opens in the audio
 * details screen, through the main graph's action.
 */
public class PodCastListingDirections {
  private PodCastListingDirections() {
  }

  public static MainDirections.OpenAudioDetails openPodCastDetails(String id) {
    return MainDirections.openAudioDetails(id);
  }
}
