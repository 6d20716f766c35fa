package com.pririfen.ui.main.search.search_result;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources.ResourceIds;

import com.pririfen.ui.PendingAction;

/**
 * Navigation directions from the search results: the sort/filter screen, handed the pending
 * action that carries the current sort and filters.
 */
public class SearchResultDirections {
  private SearchResultDirections() {
  }

  public static OpenSortFilterAlgolia openSortFilterAlgolia(PendingAction pendingAction) {
    return new OpenSortFilterAlgolia(pendingAction);
  }

  public static class OpenSortFilterAlgolia implements NavDirections {
    private final PendingAction pendingAction;

    private OpenSortFilterAlgolia(PendingAction pendingAction) {
      this.pendingAction = pendingAction;
    }

    @Override
    public int getActionId() {
      return ResourceIds.openSortFilterAlgolia;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("pendingAction", pendingAction);
      return bundle;
    }
  }
}
