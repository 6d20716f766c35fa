package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.ResourceIds;

/**
 * Directions from the splash screen in the main graph: its only action opens the main shell and
 * pops the splash screen off the stack.
 */
public class MainNavigation {
  private MainNavigation() {
  }

  @NonNull
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(ResourceIds.openMain);
  }
}
