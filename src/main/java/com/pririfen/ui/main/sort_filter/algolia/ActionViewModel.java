package com.pririfen.ui.main.sort_filter.algolia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

/**
 * Arguments for the Algolia sort/filter screen: the pending action that brought it, whose data
 * holds the current sort and filters and which carries the choice back. It may be null.
 */
public class ActionViewModel implements NavArgs {
  private PendingAction pendingAction;

  public static ActionViewModel fromBundle(Bundle bundle) {
    ActionViewModel __result = new ActionViewModel();
    bundle.setClassLoader(ActionViewModel.class.getClassLoader());
    __result.pendingAction = bundle.getParcelable("pendingAction");
    return __result;
  }

  public PendingAction getPendingAction() {
    return pendingAction;
  }
}
