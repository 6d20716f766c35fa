/*
 * Wraps an already-inflated top bar so callers can reach its back, filter and sort buttons and its
 * logo as fields. bind is the only way to build it, and it looks up all four children by id when
 * it is called.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The topic landing's top bar (the root is its container): its back, filter and sort buttons and the logo. */
public final class TopicLandingToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final View backButton;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final View filterButton;

  @NonNull
  public final View sortButton;

  private TopicLandingToolbarBinding(@NonNull View rootView, @NonNull View backButton,
      @NonNull View ivLogo, @NonNull View filterButton, @NonNull View sortButton) {
    this.rootView = rootView;
    // The root doubles as toolbarContainer, so both fields and getRoot() return the same view.
    this.toolbarContainer = rootView;
    this.backButton = backButton;
    this.ivLogo = ivLogo;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLandingToolbarBinding bind(@NonNull View rootView) {
    // Uses plain findViewById on the root, with no missing-id check. The four lookups run in
    // argument order: back, logo, filter, sort.
    return new TopicLandingToolbarBinding(rootView, rootView.findViewById(ResourceIds.back_button),
        rootView.findViewById(ResourceIds.iv_logo), rootView.findViewById(ResourceIds.filter_button),
        rootView.findViewById(ResourceIds.sort_button));
  }
}
