/*
 * Navigation directions from the game landing screen: actionOpenGameDetails builds an
 * OpenGameDetailsAction holding one required GameLanding argument. The action packs that value
 * into a Bundle under the key "gameLanding", choosing Parcelable or Serializable storage by the
 * GameLanding class. equals and hashCode compare the argument and the action id.
 */
package com.pririfen.ui.main.tab.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.resources.ResourceIds;

import java.io.Serializable;
import java.util.HashMap;

public abstract class GameLandingDirections {
  public static OpenGameDetailsAction actionOpenGameDetails(GameLanding gameLanding) {
    return new OpenGameDetailsAction(gameLanding);
  }

  public static class OpenGameDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null argument is rejected here, so a map filled only through this constructor always holds
     * a non-null value.
     */
    public OpenGameDetailsAction(GameLanding gameLanding) {
      if (gameLanding == null) {
        throw new IllegalArgumentException("Argument \"gameLanding\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameLanding", gameLanding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a new Bundle; when the key is absent the Bundle comes back empty.
      Bundle __result = new Bundle();
      if (arguments.containsKey("gameLanding")) {
        GameLanding gameLanding = (GameLanding) arguments.get("gameLanding");
        // The choice depends on the GameLanding class, not the instance: if the class implements
        // Parcelable, or the value is null, it goes in as a Parcelable; otherwise Serializable;
        // otherwise this throws.
        if (Parcelable.class.isAssignableFrom(GameLanding.class) || gameLanding == null) {
          __result.putParcelable("gameLanding", Parcelable.class.cast(gameLanding));
        } else if (Serializable.class.isAssignableFrom(GameLanding.class)) {
          __result.putSerializable("gameLanding", Serializable.class.cast(gameLanding));
        } else {
          throw new UnsupportedOperationException(GameLanding.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id constant taken from ResourceIds; equals and hashCode include it.
      return ResourceIds.openGameDetails;
    }

    @SuppressWarnings("unchecked")
    public GameLanding getGameLanding() {
      return (GameLanding) arguments.get("gameLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenGameDetailsAction that = (OpenGameDetailsAction) object;
      // Key presence is compared first, so an action missing the key never equals one that has it,
      // even if both getters return null.
      if (arguments.containsKey("gameLanding") != that.arguments.containsKey("gameLanding")) {
        return false;
      }
      if (getGameLanding() != null ? !getGameLanding().equals(that.getGameLanding()) : that.getGameLanding() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // From 1 the result is 31*(31 + h) + actionId = 961 + 31h + actionId, where h is 0 for a
      // null value; int overflow wraps.
      result = 31 * result + (getGameLanding() != null ? getGameLanding().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces OpenGameDetails(actionId=<id>){gameLanding=<value>}.
      return "OpenGameDetails(actionId=" + getActionId() + "){"
          + "gameLanding=" + getGameLanding()
          + "}";
    }
  }
}
