/*
 * Reads the programme listing's arguments from a navigation Bundle: a required Serializable
 * Station and an optional showToolBar flag, which stays true unless the bundle carries the key.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.main.tab.menu.listen.listing.program.Station;

/**
 * Arguments for the programme listing: the station whose programmes are listed ("station",
 * required) and whether the toolbar shows ("showToolBar", true by default).
 */
public class ProgramListingArgs implements NavArgs {
  private Station station;
  private boolean showToolBar = true;

  public static ProgramListingArgs fromBundle(Bundle bundle) {
    ProgramListingArgs __result = new ProgramListingArgs();
    bundle.setClassLoader(ProgramListingArgs.class.getClassLoader());
    // Station is checked before the flag is read, so a bundle without a station throws
    // IllegalArgumentException whatever else it holds.
    if (!bundle.containsKey("station")) {
      throw new IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue");
    }
    // The cast to Station throws ClassCastException if another Serializable is stored under this
    // key.
    __result.station = (Station) bundle.getSerializable("station");
    if (__result.station == null) {
      throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
    }
    if (bundle.containsKey("showToolBar")) {
      __result.showToolBar = bundle.getBoolean("showToolBar");
    }
    return __result;
  }

  public Station getStation() {
    return station;
  }

  public boolean getShowToolBar() {
    return showToolBar;
  }
}
