package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the radio schedule: the landing id of the schedule ("id", null by default) and
 * whether the toolbar shows ("showToolBar", true by default).
 */
public class RadioScheduleFragmentArgs implements NavArgs {
  private String id = null;
  private boolean showToolBar = true;

  public static RadioScheduleFragmentArgs fromBundle(Bundle bundle) {
    RadioScheduleFragmentArgs __result = new RadioScheduleFragmentArgs();
    bundle.setClassLoader(RadioScheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      __result.id = bundle.getString("id");
    }
    if (bundle.containsKey("showToolBar")) {
      __result.showToolBar = bundle.getBoolean("showToolBar");
    }
    return __result;
  }

  public String getId() {
    return id;
  }

  public boolean getShowToolBar() {
    return showToolBar;
  }
}
