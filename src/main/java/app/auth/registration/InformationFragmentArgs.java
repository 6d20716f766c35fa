package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one required pending_action argument; an instance created with new has an empty map.
 */
public class InformationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Any path other than a present non-null PendingAction throws, so callers get either full args
     * or an exception.
     */
    public static InformationFragmentArgs fromBundle(Bundle bundle) {
        InformationFragmentArgs informationFragmentArgs = new InformationFragmentArgs();
        // The loader must be set before bundle.get to unmarshal PendingAction.
        bundle.setClassLoader(InformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            // Type-only check; it passes or fails the same way on every call.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
                if (pendingAction != null) {
                    informationFragmentArgs.arguments.put("pending_action", pendingAction);
                } else {
                    throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pending_action\" is missing and does not have an android:defaultValue");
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
        // The getters cannot tell a missing key from a stored null, so presence is compared here.
        if (this.arguments.containsKey("pending_action") != informationFragmentArgs.arguments.containsKey("pending_action")) {
            return false;
        }
        if (getPendingAction() == null ? informationFragmentArgs.getPendingAction() == null : getPendingAction().equals(informationFragmentArgs.getPendingAction())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31 plus the value's hash, or 31 when absent or null.
        return 31 + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InformationFragmentArgs{pendingAction=" + getPendingAction() + "}";
    }
}
