/*
 * Inflates or wraps the details top bar layout and holds its back, bookmark, text size and share
 * image views. bind looks them up in that order and throws, naming the first missing id.
 * getTextScaleButton returns the same object as the public globalTextSizeButton field, so either
 * name reaches one view.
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

public final class ProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView bookmarkButton;

  @NonNull
  public final AppCompatImageView globalTextSizeButton;

  @NonNull
  public final AppCompatImageView shareButton;

  private ProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView bookmarkButton,
      @NonNull AppCompatImageView globalTextSizeButton,
      @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bookmarkButton = bookmarkButton;
    this.globalTextSizeButton = globalTextSizeButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The text size button under the name the programme details screens read it by. */
  @NonNull
  public AppCompatImageView getTextScaleButton() {
    return globalTextSizeButton;
  }

  @NonNull
  public static ProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root. It is added to parent only on
    // request, which needs a non-null parent then.
    View root = inflater.inflate(LayoutResources.details_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is checked first, so it is the id named when several views are missing.
      id = ResourceIds.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_bookmark;
      AppCompatImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      // globalTextSizeButton comes from the iv_text_resize id and must be an AppCompatImageView,
      // or the assignment throws a ClassCastException.
      id = ResourceIds.iv_text_resize;
      AppCompatImageView globalTextSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (globalTextSizeButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_share;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Only reached when all four image views were found. The cast assumes the top bar root is a
      // ConstraintLayout.
      return new ProgramDetailsBinding((ConstraintLayout) rootView, backButton, bookmarkButton, globalTextSizeButton, shareButton);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
