/*
 * Reads the pending_action navigation argument out of a Bundle into a string-keyed map and gives
 * it back through getPendingAction. fromBundle fills the map, and equals, hashCode and toString
 * all read the value through that getter.
 */
package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one pending_action argument, which may be null and is null by default.
 */
public class ConsentsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle puts exactly one key, pending_action, into it.
     */
    public final HashMap arguments = new HashMap();

    public static ConsentsFragmentArgs fromBundle(Bundle bundle) {
        ConsentsFragmentArgs consentsFragmentArgs = new ConsentsFragmentArgs();
        // Set before reading so the Bundle can unparcel a stored PendingAction with a loader that
        // can find this app's classes.
        bundle.setClassLoader(ConsentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            // Checks the declared type before the cast below and throws
            // UnsupportedOperationException unless PendingAction is Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
                consentsFragmentArgs.arguments.put("pending_action", pendingAction);
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            consentsFragmentArgs.arguments.put("pending_action", null);
        }
        return consentsFragmentArgs;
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
        ConsentsFragmentArgs consentsFragmentArgs = (ConsentsFragmentArgs) obj;
        // Presence of the key counts: an instance made with new lacks it, so it is unequal to one
        // from fromBundle that holds a null value.
        if (this.arguments.containsKey("pending_action") != consentsFragmentArgs.arguments.containsKey("pending_action")) {
            return false;
        }
        if (getPendingAction() == null ? consentsFragmentArgs.getPendingAction() == null : getPendingAction().equals(consentsFragmentArgs.getPendingAction())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConsentsFragmentArgs{pendingAction=" + getPendingAction() + "}";
    }
}
