package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

/**
 * Arguments for the sign-in screen: the action to resume once the user has signed in. The
 * "pending_action" key is required.
 */
public class PendingActionHolder implements NavArgs {
  private PendingAction pendingAction;

  public static PendingActionHolder fromBundle(Bundle bundle) {
    PendingActionHolder __result = new PendingActionHolder();
    bundle.setClassLoader(PendingActionHolder.class.getClassLoader());
    if (!bundle.containsKey("pending_action")) {
      throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
    }
    __result.pendingAction = bundle.getParcelable("pending_action");
    if (__result.pendingAction == null) {
      throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  public PendingAction getPendingAction() {
    return pendingAction;
  }
}
