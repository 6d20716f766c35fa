/*
 * Turns a navigation Bundle into the search results screen's arguments; fromBundle is the only way
 * to fill keyword, which getKeyword then returns.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the search results screen. The "keyword" key is required.
 */
public class SearchResultFragmentArgs implements NavArgs {
  private String keyword;

  public static SearchResultFragmentArgs fromBundle(Bundle bundle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    // Only an absent key throws; a key present with a null value passes and leaves keyword null.
    if (!bundle.containsKey("keyword")) {
      throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
    }
    __result.keyword = bundle.getString("keyword");
    return __result;
  }

  public String getKeyword() {
    return keyword;
  }
}
