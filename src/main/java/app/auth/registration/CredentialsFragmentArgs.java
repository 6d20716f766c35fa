/*
 * Copies the pending_action entry of a navigation Bundle into a string-keyed map and reads it back
 * through getPendingAction. equals compares key presence and then the value. hashCode and toString
 * use only the value, so both treat a missing key as null.
 */
package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one pending_action argument, null by default; an instance built with new, not
 * fromBundle, starts with an empty map.
 */
public class CredentialsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; getPendingAction casts whatever is stored under pending_action.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A returned instance always holds the pending_action key: its value, or the default, null.
     */
    public static CredentialsFragmentArgs fromBundle(Bundle bundle) {
        CredentialsFragmentArgs credentialsFragmentArgs = new CredentialsFragmentArgs();
        // Must come before bundle.get, which may unparcel the stored PendingAction and needs a
        // loader that can find its class.
        bundle.setClassLoader(CredentialsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                // Bundle.get returns null for a stored null, which is kept as is; a value of
                // another type fails this cast with ClassCastException.
                PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
                credentialsFragmentArgs.arguments.put("pending_action", pendingAction);
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            credentialsFragmentArgs.arguments.put("pending_action", null);
        }
        return credentialsFragmentArgs;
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
        CredentialsFragmentArgs credentialsFragmentArgs = (CredentialsFragmentArgs) obj;
        if (this.arguments.containsKey("pending_action") != credentialsFragmentArgs.arguments.containsKey("pending_action")) {
            return false;
        }
        if (getPendingAction() == null ? credentialsFragmentArgs.getPendingAction() == null : getPendingAction().equals(credentialsFragmentArgs.getPendingAction())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null action gives 31 + 0 = 31, the same for a missing key and for a stored
        // null.
        return 31 + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CredentialsFragmentArgs{pendingAction=" + getPendingAction() + "}";
    }
}
