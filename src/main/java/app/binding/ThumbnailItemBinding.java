/*
 * Gives typed access to a ConstraintLayout-rooted item holding a shaped thumbnail and two HTML
 * text views. bind finds the thumbnail and both text views by resource id, in that order. It
 * throws a NullPointerException naming the first view missing. The container field is not looked
 * up: it is the root cast to ConstraintLayout, so it and rootView always refer to one object.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ThumbnailItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView thumbnail;

  public final ConstraintLayout container;

  public final HtmlTextView description;

  public final HtmlTextView longestDescription;

  public ThumbnailItemBinding(ConstraintLayout rootView,
      ShapeableImageView thumbnail, ConstraintLayout container,
      HtmlTextView description, HtmlTextView longestDescription) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.container = container;
    this.description = description;
    this.longestDescription = longestDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThumbnailItemBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.iv_thumbnail;
      ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast runs after the thumbnail check, so a root of the wrong type fails with
      // ClassCastException only once the thumbnail exists, and before either text view is looked
      // up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.tv_description;
      HtmlTextView description = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_longest_description;
      HtmlTextView longestDescription = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (longestDescription == null) {
        break missingId;
      }

      return new ThumbnailItemBinding((ConstraintLayout) rootView, thumbnail, container,
          description, longestDescription);
    }
    // For example, if only tv_longest_description is absent, id holds that resource when the break
    // fires, and the message names it after the other two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
