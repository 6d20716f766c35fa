/*
 * Unpacks the section landing's SectionMenu from a navigation Bundle, rejecting with
 * IllegalArgumentException a bundle that lacks the key or stores null under it.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.content.model.SectionMenu;

/**
 * Arguments for the section landing screen. The "section" key (a SectionMenu) is required.
 */
public class SectionArgs implements NavArgs {
  private SectionMenu section;

  public static SectionArgs fromBundle(Bundle bundle) {
    SectionArgs __result = new SectionArgs();
    // The loader is set first so the SectionMenu parcelable can be rebuilt by getParcelable below.
    bundle.setClassLoader(SectionArgs.class.getClassLoader());
    if (!bundle.containsKey("section")) {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    __result.section = bundle.getParcelable("section");
    if (__result.section == null) {
      throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  public SectionMenu getSection() {
    return section;
  }
}
