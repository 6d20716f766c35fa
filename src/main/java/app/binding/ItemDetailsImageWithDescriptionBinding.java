/*
 * Inflates or wraps an article-details item that shows a thumbnail with two custom text views for
 * descriptions. Both inflate overloads funnel into bind, which resolves the short description, the
 * longest description and the thumbnail in that order and throws on the first one it cannot find.
 * The root is cast to ConstraintLayout, so any other root type makes bind fail with a
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemDetailsImageWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final HtmlTextView tvLongestDescription;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  private ItemDetailsImageWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView tvDescription,
      @NonNull HtmlTextView tvLongestDescription,
      @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvLongestDescription = tvLongestDescription;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsImageWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsImageWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater's return value is always the item
    // root that bind expects, while the parent still lends layout params.
    View root = inflater.inflate(LayoutResources.item_details_image_with_description, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsImageWithDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the lookup that returned null, which the code after the block turns
    // into a readable resource name.
    missingId: {
      id = ResourceIds.tv_description;
      HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_longest_description;
      HtmlTextView tvLongestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestDescription == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new ItemDetailsImageWithDescriptionBinding((ConstraintLayout) rootView, tvDescription, tvLongestDescription, ivThumbnail);
    }
    // For example, a layout lacking tv_longest_description breaks out at the second lookup, the
    // exception reports that name, and the thumbnail lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
