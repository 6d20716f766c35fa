/*
 * Binds the item_details_outbrain_grid layout's container, title, source text and image. Callers
 * inflate through inflate or pass an existing root to bind. bind requires all four ids and only
 * then casts the root to ConstraintLayout, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class OutBrainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewGroup, so the view with this id must be a ViewGroup. findChildViewById's result
   * is cast on assignment, and any other view class throws ClassCastException.
   */
  @NonNull
  public final ViewGroup container;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatImageView ivImage;

  private OutBrainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGroup container,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutBrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutBrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, when given, only shapes the layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources.item_details_outbrain_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutBrainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup leaves id on that view. For example, a missing tv_source stops the
      // block with id equal to ResourceIds.tv_source, and iv_image is never looked up.
      id = ResourceIds.container;
      ViewGroup container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new OutBrainItemBinding((ConstraintLayout) rootView, container, tvTitle, tvSource, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
