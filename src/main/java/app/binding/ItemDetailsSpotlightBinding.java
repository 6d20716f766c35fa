/*
 * Inflates or wraps a spotlight item holding two image views and exposes them as typed fields. Its
 * inflate overloads use the item_recommend_for_you_spotlight layout, and bind requires
 * iv_spotlight and iv_image under a ConstraintLayout root, throwing on the first one it does not
 * find.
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

public final class ItemDetailsSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpotlight;

  /**
   * Resolved from iv_image, not from an id named image.
   */
  @NonNull
  public final AppCompatImageView image;

  private ItemDetailsSpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpotlight,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.ivSpotlight = ivSpotlight;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the item root; the parent, if any, still
    // provides layout params.
    View root = inflater.inflate(LayoutResources.item_recommend_for_you_spotlight, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSpotlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_spotlight;
      AppCompatImageView ivSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlight == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemDetailsSpotlightBinding((ConstraintLayout) rootView, ivSpotlight, image);
    }
    // Example: if iv_spotlight is missing, the block breaks at once, id still holds iv_spotlight,
    // and iv_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
