/*
 * Stores the id navigation argument from a Bundle in a string-keyed map and reads it back as a
 * String through getId. fromBundle always fills the id key, and every other method reads that one
 * entry.
 */
package landing.item;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Holds the one id argument, which may be null and is null by default.
 */
public class WatchFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A present key stores whatever getString returns, including null; a missing key stores the
     * default, null.
     */
    public static WatchFragmentArgs fromBundle(Bundle bundle) {
        WatchFragmentArgs watchFragmentArgs = new WatchFragmentArgs();
        // Gives the Bundle this class's loader before reading, as the Bundle unparcels its
        // contents with it.
        bundle.setClassLoader(WatchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            watchFragmentArgs.arguments.put("id", bundle.getString("id"));
            return watchFragmentArgs;
        }
        watchFragmentArgs.arguments.put("id", null);
        return watchFragmentArgs;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WatchFragmentArgs watchFragmentArgs = (WatchFragmentArgs) obj;
        // An instance from new has no id key, so it is unequal to one from fromBundle even when
        // both ids are null.
        if (this.arguments.containsKey("id") != watchFragmentArgs.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? watchFragmentArgs.getId() == null : getId().equals(watchFragmentArgs.getId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31 + 0 = 31.
        return 31 + (getId() != null ? getId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WatchFragmentArgs{id=" + getId() + "}";
    }
}
