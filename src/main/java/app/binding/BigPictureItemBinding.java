/*
 * Binds item_discover_big_picture_full_width: a LinearLayout root holding a ConstraintLayout
 * content area, an options image and a thumbnail. It is used on its own through inflate and also
 * by BigPictureTwoItemsBinding for each of its two halves. The views found for full_width_one and
 * full_width_two must therefore be LinearLayouts carrying these ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class BigPictureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the generic container id, so the field name hides where it comes from.
   * CarouselBinding binds the same id as a FrameLayout, so each layout decides the type.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Filled from iv_options; the field name does not show that.
   */
  @NonNull
  public final AppCompatImageView actionView;

  @NonNull
  public final AppCompatImageView thumbnail;

  private BigPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentRoot,
      @NonNull AppCompatImageView actionView,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.actionView = actionView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_discover_big_picture_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run container, iv_options, iv_thumbnail, and the first absent one is named in the
      // exception.
      id = ResourceIds.container;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new BigPictureItemBinding((LinearLayout) rootView, contentRoot, actionView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
