/*
 * Reads and validates the CIA widget placeholder's two string arguments from a navigation Bundle;
 * the fields are assigned only in fromBundle, which throws IllegalArgumentException rather than
 * return an instance with a missing or null argument.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the CIA widget placeholder screen: the "url" of the item the widget opened and its
 * "site", both required (main and global graphs).
 */
public class CiaWidgetPlaceholderFragmentArgs implements NavArgs {
  private String url;

  private String site;

  public static CiaWidgetPlaceholderFragmentArgs fromBundle(Bundle bundle) {
    CiaWidgetPlaceholderFragmentArgs __result = new CiaWidgetPlaceholderFragmentArgs();
    // The class loader is set before any value is read, so values of the app's own classes can be
    // unparcelled.
    bundle.setClassLoader(CiaWidgetPlaceholderFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with different messages; url is checked first, so
    // a bundle lacking both reports url.
    if (!bundle.containsKey("url")) {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    __result.url = bundle.getString("url");
    if (__result.url == null) {
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("site")) {
      throw new IllegalArgumentException("Required argument \"site\" is missing and does not have an android:defaultValue");
    }
    __result.site = bundle.getString("site");
    if (__result.site == null) {
      throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  public String getUrl() {
    return url;
  }

  public String getSite() {
    return site;
  }
}
