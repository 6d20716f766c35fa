package programnav;

import app.resources.MainDirections;

/**
 * Navigation directions from the programme listing: the main graph's action to a programme's
 * details.
 */
public class ProgramListingDirections {
  private ProgramListingDirections() {
  }

  public static MainDirections.OpenProgramDetails openProgramDetails(String id) {
    return MainDirections.openProgramDetails(id);
  }
}
