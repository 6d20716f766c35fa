/*
 * Reads the radio player's two required strings from a navigation bundle. It checks each one in
 * turn and throws IllegalArgumentException on the first that is missing or null.
 */
package listen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the radio player screen: the radio component to play ("componentId") and the
 * address its share button sends ("shareUrl"), both required strings.
 */
public class MeListenPlayerArgs implements NavArgs {
  private String componentId;
  private String shareUrl;

  public static MeListenPlayerArgs fromBundle(Bundle bundle) {
    MeListenPlayerArgs __result = new MeListenPlayerArgs();
    bundle.setClassLoader(MeListenPlayerArgs.class.getClassLoader());
    // componentId is checked first, so a bundle lacking both keys reports componentId.
    if (!bundle.containsKey("componentId")) {
      throw new IllegalArgumentException("Required argument \"componentId\" is missing and does not have an android:defaultValue");
    }
    __result.componentId = bundle.getString("componentId");
    // containsKey is true for a key stored with a null value, so this second check is needed.
    if (__result.componentId == null) {
      throw new IllegalArgumentException("Argument \"componentId\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("shareUrl")) {
      throw new IllegalArgumentException("Required argument \"shareUrl\" is missing and does not have an android:defaultValue");
    }
    __result.shareUrl = bundle.getString("shareUrl");
    if (__result.shareUrl == null) {
      throw new IllegalArgumentException("Argument \"shareUrl\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  /**
   * Never null on an instance built by fromBundle.
   */
  public String getComponentId() {
    return componentId;
  }

  public String getShareUrl() {
    return shareUrl;
  }
}
