/*
 * Reads the author landing's arguments from a Bundle into a raw map: authorId must be present and
 * non-null, and each of the three flags is copied when present or set to its default, so after
 * fromBundle the map holds all four keys and each getter finds its value. For example, {authorId:
 * "a1", isToolbarShown: false} gives isDeepLinkAuthor false, isToolbarShown false and
 * isBackEnabled false.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the author landing arguments, in the form safe-args generates. Only authorId is
 * required; the flags fall back to their defaults when absent.
 */
public class AuthorLandingFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static AuthorLandingFragmentArgs fromBundle(Bundle bundle) {
    AuthorLandingFragmentArgs __result = new AuthorLandingFragmentArgs();
    bundle.setClassLoader(AuthorLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authorId")) {
      String authorId = bundle.getString("authorId");
      if (authorId == null) {
        throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("authorId", authorId);
    } else {
      throw new IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue");
    }
    __result.values.put("isDeepLinkAuthor", bundle.containsKey("isDeepLinkAuthor") ? bundle.getBoolean("isDeepLinkAuthor") : false);
    // The containsKey test matters here: getBoolean returns false for an absent key, so without it
    // the true default would be lost; for the two false defaults the test gives the same result
    // either way.
    __result.values.put("isToolbarShown", bundle.containsKey("isToolbarShown") ? bundle.getBoolean("isToolbarShown") : true);
    __result.values.put("isBackEnabled", bundle.containsKey("isBackEnabled") ? bundle.getBoolean("isBackEnabled") : false);
    return __result;
  }

  public String getAuthorId() {
    return (String) values.get("authorId");
  }

  public boolean getIsDeepLinkAuthor() {
    return (boolean) values.get("isDeepLinkAuthor");
  }

  public boolean getIsToolbarShown() {
    return (boolean) values.get("isToolbarShown");
  }

  public boolean getIsBackEnabled() {
    return (boolean) values.get("isBackEnabled");
  }
}
