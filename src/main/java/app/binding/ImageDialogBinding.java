/*
 * Binds a ConstraintLayout root with a close Button, a ShapeableImageView and an
 * AppCompatTextView, each required. bind looks them up in the order img_close, iv_image,
 * tv_description. The first one missing ends the search and is named in the thrown
 * NullPointerException; otherwise all three go to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Parameters run closeButton, ivImage, descriptionText, which differs from the field order, so
   * callers building this directly must follow the parameter list.
   */
  public ImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivImage = ivImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ResourceIds.img_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other view type fails here
      // with a ClassCastException, and only after all three lookups succeed.
      return new ImageDialogBinding((ConstraintLayout) rootView, closeButton, ivImage,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
