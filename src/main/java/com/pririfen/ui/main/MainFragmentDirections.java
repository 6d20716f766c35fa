/*
 * Static factories turn each action id from ResourceIds into a NavDirections that a NavController
 * can navigate with. Actions without arguments use ActionOnlyNavDirections, whose argument bundle
 * is empty. The two actions that take arguments fill a new Bundle under fixed keys and wrap it in
 * the private Directions holder. Each call builds a fresh object, so nothing is shared between
 * navigations.
 */
package com.pririfen.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.ResourceIds;

import com.pririfen.ui.PendingAction;

/**
 * The main graph's actions that the main shell takes: the screens opened over the tabs (inbox,
 * settings, search, sort and filter, the listen player) and the not-found page.
 */
public class MainFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections openInbox() {
    return new ActionOnlyNavDirections(ResourceIds.openInbox);
  }

  @NonNull
  public static NavDirections openSettings() {
    return new ActionOnlyNavDirections(ResourceIds.openSettings);
  }

  @NonNull
  public static NavDirections openSearch() {
    return new ActionOnlyNavDirections(ResourceIds.openSearch);
  }

  @NonNull
  public static NavDirections openPageNotFound() {
    return new ActionOnlyNavDirections(ResourceIds.openPageNotFound);
  }

  @NonNull
  public static NavDirections openSortFilter(@NonNull PendingAction inputs) {
    Bundle arguments = new Bundle();
    // Stored as a Parcelable under "inputs", so a reader has to use that key and a Parcelable
    // getter to get it back.
    arguments.putParcelable("inputs", inputs);
    return new Directions(ResourceIds.openSortFilter, arguments);
  }

  @NonNull
  public static NavDirections openMeListenPlayer(@NonNull String componentId, @NonNull String shareUrl) {
    Bundle arguments = new Bundle();
    arguments.putString("componentId", componentId);
    arguments.putString("shareUrl", shareUrl);
    return new Directions(ResourceIds.openMeListenPlayer, arguments);
  }

  /**
   * Holds the id and bundle as given, and getArguments returns that same Bundle rather than a
   * copy.
   */
  private static final class Directions implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Directions(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
