/*
 * Binds a list item with an image, an options icon, a category text and a divider under a
 * ConstraintLayout root. bind demands all four children and throws on the first absent one. Two
 * getters return the category text and the image under other names, so the same binding can serve
 * code that reads those names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView category;

  public final View divider;

  public final ShapeableImageView image;

  public final AppCompatImageView options;

  /**
   * Stores its arguments without checks; only bind ensures none of them is null.
   */
  public ImageTextItemBinding(ConstraintLayout rootView, View divider,
      ShapeableImageView image, AppCompatImageView options,
      TextView category) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.options = options;
    this.category = category;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The checks run divider, iv_image, iv_options, tv_category. When several are missing, the
      // earliest in this order is the one named.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      return new ImageTextItemBinding((ConstraintLayout) rootView, divider, image, options,
          category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Under the names the programme grid's rows use. */

  public TextView getTvCategory() {
    // Returns the same object as the category field, so changes made through either name show in
    // both.
    return category;
  }


  public ShapeableImageView getIvImage() {
    return image;
  }
}
