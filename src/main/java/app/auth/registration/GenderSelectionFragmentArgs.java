package app.auth.registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the one gender string argument, which may be null and is null by default.
 */
public class GenderSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing key stores the default, null; a present key stores Bundle.getString's value, null
     * for a null value or one that is not a String.
     */
    public static GenderSelectionFragmentArgs fromBundle(Bundle bundle) {
        GenderSelectionFragmentArgs genderSelectionFragmentArgs = new GenderSelectionFragmentArgs();
        // Set before reading so the bundle unparcels with this class's loader.
        bundle.setClassLoader(GenderSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("gender")) {
            String string = bundle.getString("gender");
            genderSelectionFragmentArgs.arguments.put("gender", string);
            return genderSelectionFragmentArgs;
        }
        genderSelectionFragmentArgs.arguments.put("gender", null);
        return genderSelectionFragmentArgs;
    }

    public String getGender() {
        return (String) this.arguments.get("gender");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GenderSelectionFragmentArgs genderSelectionFragmentArgs = (GenderSelectionFragmentArgs) obj;
        // Key presence is checked first because getGender returns null for both a missing key and
        // a stored null.
        if (this.arguments.containsKey("gender") != genderSelectionFragmentArgs.arguments.containsKey("gender")) {
            return false;
        }
        if (getGender() == null ? genderSelectionFragmentArgs.getGender() == null : getGender().equals(genderSelectionFragmentArgs.getGender())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31 plus the string hash; an empty instance gives 31.
        return 31 + (getGender() != null ? getGender().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GenderSelectionFragmentArgs{gender=" + getGender() + "}";
    }
}
