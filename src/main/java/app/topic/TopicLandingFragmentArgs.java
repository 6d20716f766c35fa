/*
 * Parses the topic landing screen's navigation arguments from a Bundle into a map. It requires a
 * non-null topicId and fills defaults for five boolean flags. Typed getters read the map back, and
 * equals, hashCode and toString compare or print every argument. fromBundle puts every key, so the
 * getters' unboxing casts find a value. An instance made with the constructor and never filled
 * would throw NullPointerException from its boolean getters.
 */
package app.topic;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TopicLandingFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. topicId is stored as a String and the flags as boxed
   * Booleans.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static TopicLandingFragmentArgs fromBundle(Bundle bundle) {
    TopicLandingFragmentArgs __result = new TopicLandingFragmentArgs();
    // The class loader is set before any value is read, so the bundle unparcels with this class's
    // loader.
    bundle.setClassLoader(TopicLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topicId")) {
      String topicId;
      topicId = bundle.getString("topicId");
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("topicId", topicId);
    } else {
      // topicId has no default, so a bundle without it cannot produce args.
      throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
    }
    // Each flag takes the bundle's value when its key is present. Otherwise isVideoProgram,
    // isCategory and isDeepLinkTopic default to false, and needToFetchTrending and showToolBar
    // default to true.
    if (bundle.containsKey("isVideoProgram")) {
      boolean isVideoProgram;
      isVideoProgram = bundle.getBoolean("isVideoProgram");
      __result.values.put("isVideoProgram", isVideoProgram);
    } else {
      __result.values.put("isVideoProgram", false);
    }
    if (bundle.containsKey("isCategory")) {
      boolean isCategory;
      isCategory = bundle.getBoolean("isCategory");
      __result.values.put("isCategory", isCategory);
    } else {
      __result.values.put("isCategory", false);
    }
    if (bundle.containsKey("needToFetchTrending")) {
      boolean needToFetchTrending;
      // If the key holds a value that is not a boolean, getBoolean returns false. The flag then
      // becomes false even though its default is true.
      needToFetchTrending = bundle.getBoolean("needToFetchTrending");
      __result.values.put("needToFetchTrending", needToFetchTrending);
    } else {
      __result.values.put("needToFetchTrending", true);
    }
    if (bundle.containsKey("isDeepLinkTopic")) {
      boolean isDeepLinkTopic;
      isDeepLinkTopic = bundle.getBoolean("isDeepLinkTopic");
      __result.values.put("isDeepLinkTopic", isDeepLinkTopic);
    } else {
      __result.values.put("isDeepLinkTopic", false);
    }
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar;
      // As above, a present but non-boolean value yields false, not the true default.
      showToolBar = bundle.getBoolean("showToolBar");
      __result.values.put("showToolBar", showToolBar);
    } else {
      __result.values.put("showToolBar", true);
    }
    return __result;
  }

  public String getTopicId() {
    return (String) values.get("topicId");
  }

  public boolean isVideoProgram() {
    // The unboxing cast throws NullPointerException if the key is missing from values. The same
    // holds for the other flag getters.
    return (boolean) values.get("isVideoProgram");
  }

  public boolean isCategory() {
    return (boolean) values.get("isCategory");
  }

  public boolean needToFetchTrending() {
    return (boolean) values.get("needToFetchTrending");
  }

  public boolean isDeepLinkTopic() {
    return (boolean) values.get("isDeepLinkTopic");
  }

  public boolean showToolBar() {
    return (boolean) values.get("showToolBar");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TopicLandingFragmentArgs that = (TopicLandingFragmentArgs) object;
    // Each field compares key presence and then value. For instances from fromBundle every key is
    // present on both sides, so only the values decide.
    if (values.containsKey("topicId") != that.values.containsKey("topicId")) {
      return false;
    }
    // Compares topicId null-safely: both null counts as equal, and one null against one non-null
    // does not.
    if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
      return false;
    }
    if (values.containsKey("isVideoProgram") != that.values.containsKey("isVideoProgram")) {
      return false;
    }
    if (isVideoProgram() != that.isVideoProgram()) {
      return false;
    }
    if (values.containsKey("isCategory") != that.values.containsKey("isCategory")) {
      return false;
    }
    if (isCategory() != that.isCategory()) {
      return false;
    }
    if (values.containsKey("needToFetchTrending") != that.values.containsKey("needToFetchTrending")) {
      return false;
    }
    if (needToFetchTrending() != that.needToFetchTrending()) {
      return false;
    }
    if (values.containsKey("isDeepLinkTopic") != that.values.containsKey("isDeepLinkTopic")) {
      return false;
    }
    if (isDeepLinkTopic() != that.isDeepLinkTopic()) {
      return false;
    }
    if (values.containsKey("showToolBar") != that.values.containsKey("showToolBar")) {
      return false;
    }
    if (showToolBar() != that.showToolBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: topicId "a" (hash 97) with all defaults gives 128, then 3968, 123008,
    // 3813249 and 118210719. The final step, 118210719*31 + 1, overflows to -630435006.
    result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
    // Each flag adds 1 when true and 0 when false, after multiplying by 31.
    result = 31 * result + (isVideoProgram() ? 1 : 0);
    result = 31 * result + (isCategory() ? 1 : 0);
    result = 31 * result + (needToFetchTrending() ? 1 : 0);
    result = 31 * result + (isDeepLinkTopic() ? 1 : 0);
    result = 31 * result + (showToolBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it throws on a map that is missing a flag, just as the getters do.
    return "TopicLandingFragmentArgs{"
        + "topicId=" + getTopicId()
        + ", isVideoProgram=" + isVideoProgram()
        + ", isCategory=" + isCategory()
        + ", needToFetchTrending=" + needToFetchTrending()
        + ", isDeepLinkTopic=" + isDeepLinkTopic()
        + ", showToolBar=" + showToolBar()
        + "}";
  }
}
