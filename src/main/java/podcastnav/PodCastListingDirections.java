package podcastnav;

import app.resources.MainDirections;

/**
 * Navigation directions from the podcast listing: a podcast's episodes open in the programme
 * details screen, through the main graph's action.
 */
public class PodCastListingDirections {
  private PodCastListingDirections() {
  }

  public static MainDirections.OpenProgramDetails openPodCastDetails(String id) {
    return MainDirections.openProgramDetails(id);
  }
}
