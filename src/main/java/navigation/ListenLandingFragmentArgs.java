package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the listen landing: the landing id ("id", null by default) and whether the toolbar
 * shows ("showToolBar", true by default).
 */
public class ListenLandingFragmentArgs implements NavArgs {
  private String id = null;
  private boolean showToolBar = true;

  public static ListenLandingFragmentArgs fromBundle(Bundle bundle) {
    ListenLandingFragmentArgs __result = new ListenLandingFragmentArgs();
    bundle.setClassLoader(ListenLandingFragmentArgs.class.getClassLoader());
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
