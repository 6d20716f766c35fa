/*
 * bind fetches the back, search and menu buttons with findViewById and passes them straight to the
 * constructor. The root view is also exposed as searchTopBar.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The not-found page's top bar: the bar itself and its back, search and menu buttons. */
public final class PageNotFoundTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View searchTopBar;

  @NonNull
  public final View backButton;

  @NonNull
  public final View searchButton;

  @NonNull
  public final View menuButton;

  private PageNotFoundTopBarBinding(@NonNull View rootView, @NonNull View backButton,
      @NonNull View searchButton, @NonNull View menuButton) {
    this.rootView = rootView;
    // searchTopBar is the root itself, not a child found by id.
    this.searchTopBar = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNotFoundTopBarBinding bind(@NonNull View rootView) {
    // Nothing checks these lookups, so an absent id gives a null field instead of an exception.
    return new PageNotFoundTopBarBinding(rootView, rootView.findViewById(ResourceIds.iv_back),
        rootView.findViewById(ResourceIds.iv_search), rootView.findViewById(ResourceIds.iv_page_menu));
  }
}
