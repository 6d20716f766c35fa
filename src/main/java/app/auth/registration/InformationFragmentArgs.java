/*
 * Parses the pending_action navigation argument from a Bundle and wraps it for typed access
 * through getPendingAction. Each public method reads the same map entry, so what fromBundle stores
 * there decides the getter, equality, hash and text output alike.
 */
package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one pending_action argument, null by default; an instance created with new has an
 * empty map.
 */
public class InformationFragmentArgs implements NavArgs {
    /**
     * Public and mutable: anything that puts into this map changes what getPendingAction, equals
     * and hashCode report.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A missing key stores the default, null; a present key stores its value, which may be null.
     */
    public static InformationFragmentArgs fromBundle(Bundle bundle) {
        InformationFragmentArgs informationFragmentArgs = new InformationFragmentArgs();
        bundle.setClassLoader(InformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            // Checks the declared type at run time and throws UnsupportedOperationException, with
            // PendingAction's class name in the message, unless it is Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
                informationFragmentArgs.arguments.put("pending_action", pendingAction);
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            informationFragmentArgs.arguments.put("pending_action", null);
        }
        return informationFragmentArgs;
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
        InformationFragmentArgs informationFragmentArgs = (InformationFragmentArgs) obj;
        if (this.arguments.containsKey("pending_action") != informationFragmentArgs.arguments.containsKey("pending_action")) {
            return false;
        }
        // Null-safe compare: two null actions are equal; otherwise PendingAction's own equals
        // decides.
        if (getPendingAction() == null ? informationFragmentArgs.getPendingAction() == null : getPendingAction().equals(informationFragmentArgs.getPendingAction())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the value, so objects equal under equals hash alike; a null action hashes to
        // 31.
        return 31 + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        // String concatenation prints a null action as the text null.
        return "InformationFragmentArgs{pendingAction=" + getPendingAction() + "}";
    }
}
