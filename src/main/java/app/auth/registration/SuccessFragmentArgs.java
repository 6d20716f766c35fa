/*
 * Keeps the pending_action argument in a string-keyed map that fromBundle fills from a Bundle, and
 * reads it back through getPendingAction. equals first requires both maps to agree on whether the
 * key exists, then compares the values with null handled. hashCode and toString depend on the
 * value alone.
 */
package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one pending_action argument read from a navigation Bundle; null by default.
 */
public class SuccessFragmentArgs implements NavArgs {
    /**
     * Only the pending_action key is used; a new instance starts with no entries.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A missing key stores the default, null; a present key stores its value, which may be null.
     */
    public static SuccessFragmentArgs fromBundle(Bundle bundle) {
        SuccessFragmentArgs successFragmentArgs = new SuccessFragmentArgs();
        // Done before any read, since the Bundle unparcels stored objects with its class loader.
        bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                // Untyped get plus cast: a stored value of some other type throws
                // ClassCastException here.
                PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
                successFragmentArgs.arguments.put("pending_action", pendingAction);
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            successFragmentArgs.arguments.put("pending_action", null);
        }
        return successFragmentArgs;
    }

    public PendingAction getPendingAction() {
        return (PendingAction) this.arguments.get("pending_action");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuccessFragmentArgs successFragmentArgs = (SuccessFragmentArgs) obj;
        // Example: new SuccessFragmentArgs() has no key, while fromBundle of an empty Bundle holds
        // the key with null, so equals returns false.
        if (this.arguments.containsKey("pending_action") != successFragmentArgs.arguments.containsKey("pending_action")) {
            return false;
        }
        if (getPendingAction() == null ? successFragmentArgs.getPendingAction() == null : getPendingAction().equals(successFragmentArgs.getPendingAction())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 31 plus the action's hash, or 31 when the action is null.
        return 31 + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessFragmentArgs{pendingAction=" + getPendingAction() + "}";
    }
}
