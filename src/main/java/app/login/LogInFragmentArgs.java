/*
 * Carries the log-in screen's navigation argument, an optional PendingAction, in a map under the
 * key "pending_action". fromBundle copies that key from a Bundle into a new instance, and
 * getPendingAction, equals, hashCode and toString all read back that one entry.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

import java.io.Serializable;
import java.util.HashMap;

public class LogInFragmentArgs  implements NavArgs {

    /**
     * A raw map, so entries are untyped; getPendingAction casts whatever sits under the key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * "pending_action" may be null; a missing key stores its default, null.
     */
    public static LogInFragmentArgs fromBundle(Bundle bundle) {
        LogInFragmentArgs __result = new LogInFragmentArgs();
        // Set before any get so that a Parcelable PendingAction can be unmarshalled with this
        // class's loader.
        bundle.setClassLoader(LogInFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pending_action")) {
            // Runs only when the key exists; an enum passes because every Java enum is
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(PendingAction.class) && !Serializable.class.isAssignableFrom(PendingAction.class)) {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PendingAction pendingAction = (PendingAction) bundle.get("pending_action");
            __result.arguments.put("pending_action", pendingAction);
        } else {
            __result.arguments.put("pending_action", null);
        }
        return __result;
    }

    public PendingAction getPendingAction() {
        return (PendingAction) arguments.get("pending_action");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LogInFragmentArgs that = (LogInFragmentArgs) object;
        // Key presence is checked first, so an instance built with new and never filled differs
        // from one holding an explicit null.
        if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
            return false;
        }
        return getPendingAction() != null ? getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null action hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LogInFragmentArgs{"
                + "pendingAction=" + getPendingAction()
                + "}";
    }
}
