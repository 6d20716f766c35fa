package navigation;

import app.resources.MainDirections;

/**
 * Navigation directions from the radio schedule: the main graph's action to a programme's details.
 */
public class RadioScheduleFragmentDirections {
  private RadioScheduleFragmentDirections() {
  }

  public static MainDirections.OpenProgramDetails openProgramDetails(String id) {
    return MainDirections.openProgramDetails(id);
  }
}
