/*
 * Binds the dark top bar of the landing screen: a back button, a logo, a search button and an
 * inner toolbar container. inflate creates section_landing_dark_top_bar detached and passes the
 * new root to bind. bind looks up the four views in order and casts the root to ConstraintLayout;
 * a missing view ends it with a NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * A ConstraintLayout inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private TopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView searchButton,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivLogo = ivLogo;
    this.searchButton = searchButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to addView below; calling with attachToParent
    // true and a null parent fails there.
    View root = inflater.inflate(LayoutResources.section_landing_dark_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from ids: iv_back fills backButton and iv_search fills searchButton. The
    // first absent id in the order iv_back, iv_logo, iv_search, toolbar_container is the one
    // reported.
    missingId: {
      id = ResourceIds.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.iv_search;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new TopBarBinding((ConstraintLayout) rootView, backButton, ivLogo, searchButton, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
