/*
 * Binds the dark top bar of the watch screens, a ConstraintLayout holding bookmark, text-size,
 * back and share image buttons and an inner toolbar layout. VideoDetailsBinding.bind calls bind on
 * its toolbar child, and the inflate overloads end in the same bind. Lookups run in a fixed order
 * and stop at the first missing view.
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

public final class WatchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkButton;

  @NonNull
  public final AppCompatImageView globalTextSizeButton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private WatchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookmarkButton,
      @NonNull AppCompatImageView globalTextSizeButton,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView shareButton,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.globalTextSizeButton = globalTextSizeButton;
    this.ivBack = ivBack;
    this.shareButton = shareButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WatchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false to the inflater and attaches afterwards through addView. This
    // way bind always receives the inflated layout's own root.
    View root = inflater.inflate(LayoutResources.details_dark_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_bookmark;
      AppCompatImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_text_resize;
      AppCompatImageView globalTextSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (globalTextSizeButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_share;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // A ConstraintLayout found among the root's children, kept separately from rootView even
      // though both are ConstraintLayouts.
      id = ResourceIds.dark_toolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // first.
      return new WatchToolbarBinding((ConstraintLayout) rootView, bookmarkButton, globalTextSizeButton, ivBack, shareButton, toolbarLayout);
    }
    // Holds the id of the first null lookup. For example, if iv_back is absent, the bookmark and
    // text-size buttons were found, and the share button and dark_toolbar were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
