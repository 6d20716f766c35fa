package app.auth.registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the one required gender string argument.
 */
public class GenderSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing key, a null value, or a value that is not a String all throw; Bundle.getString
     * returns null for the last two.
     */
    public static GenderSelectionFragmentArgs fromBundle(Bundle bundle) {
        GenderSelectionFragmentArgs genderSelectionFragmentArgs = new GenderSelectionFragmentArgs();
        // Set before reading so the bundle unparcels with this class's loader.
        bundle.setClassLoader(GenderSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("gender")) {
            String string = bundle.getString("gender");
            if (string != null) {
                genderSelectionFragmentArgs.arguments.put("gender", string);
                return genderSelectionFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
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
