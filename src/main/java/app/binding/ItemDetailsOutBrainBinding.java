/*
 * Inflates or wraps a details-screen item with a container, a title, a source name and an image,
 * and exposes them as typed fields. bind looks up the four children under the root in that order,
 * returning a binding only when all exist and otherwise throwing with the first missing id. The
 * root is cast to ConstraintLayout, so the layout's top view must be one.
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

public final class ItemDetailsOutBrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as ViewGroup, so callers can add child views to it but get no layout-specific API.
   */
  @NonNull
  public final ViewGroup container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView sourceName;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemDetailsOutBrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGroup container,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView sourceName,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.sourceName = sourceName;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOutBrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOutBrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; the parent, when given, only
    // contributes layout params here.
    View root = inflater.inflate(LayoutResources.item_details_out_brain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOutBrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.container;
      ViewGroup container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      // Field names differ from the ids: title comes from tv_title and sourceName from
      // tv_source_name.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.tv_source_name;
      AppCompatTextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemDetailsOutBrainBinding((ConstraintLayout) rootView, container, title, sourceName, ivImage);
    }
    // Example: with container present but tv_title missing, id was last set to tv_title, so the
    // message names that resource and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
