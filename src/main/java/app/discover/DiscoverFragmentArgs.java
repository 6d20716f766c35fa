/*
 * Reads the discover screen's optional id argument from a Bundle into a map and exposes it through
 * a getter. equals, hashCode and toString are based on the stored value.
 */
package app.discover;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the discover screen. The "id" key is optional; its default is null.
 */
public class DiscoverFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static DiscoverFragmentArgs fromBundle(Bundle bundle) {
    DiscoverFragmentArgs __result = new DiscoverFragmentArgs();
    // The class loader is set before any value is read, so the bundle unparcels with this class's
    // loader.
    bundle.setClassLoader(DiscoverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // The value may be null and is stored as is.
      id = bundle.getString("id");
      __result.values.put("id", id);
    } else {
      // A missing key is still stored, as null, so every instance built here holds the "id" key.
      __result.values.put("id", null);
    }
    return __result;
  }

  public String getId() {
    return (String) values.get("id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DiscoverFragmentArgs that = (DiscoverFragmentArgs) object;
    // Key presence is compared as well as the value. For instances from fromBundle both sides
    // always hold "id", so only a map edited through the public field can differ here.
    if (values.containsKey("id") != that.values.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null id the hash is 31*1 + 0 = 31.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DiscoverFragmentArgs{"
        + "id=" + getId()
        + "}";
  }
}
