/*
 * Binds an already inflated item view. bind finds an action view, an image, a title and a play
 * icon under fixed ids and stores them with the root. No inflate method exists, so the caller
 * inflates the item and passes its root in. The root is kept as a plain View and is never cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_discover_recommendation_grid_item: the root and the views its adapter reads, looked up by id.
 */
public final class DiscoverRecommendationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View actionButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Public, so instances can also be assembled from views found elsewhere, skipping the id checks
   * that bind performs.
   */
  public DiscoverRecommendationBinding(@NonNull View rootView, @NonNull View actionButton, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static DiscoverRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_action;
      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own id
      // never matches here.
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new DiscoverRecommendationBinding(rootView, actionButton, ivImage, tvTitle, ivPlay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
