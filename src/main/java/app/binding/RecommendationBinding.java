/*
 * Holds the play area, title and play icon of a discover recommendation carousel item. bind checks
 * cl_play, tv_title and iv_play in that order. It builds the binding from the root as passed, with
 * no cast, so any root view type works.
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
 * Binding for item_discover_recommendation_carousel_item: the root and the views its adapter reads, looked up by id.
 */
public final class RecommendationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View clPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The constructor is public, so a caller can build a binding from views it already holds. No
   * null checks run on that path.
   */
  public RecommendationBinding(@NonNull View rootView, @NonNull View clPlay, @NonNull TextView tvTitle, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.clPlay = clPlay;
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
  public static RecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_play;
      // cl_play is kept as a plain View, so any layout type under that id passes.
      View clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      // iv_play must hold an ImageView or a subclass of it. Any other type throws
      // ClassCastException when it is assigned.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns a plain View.
      return new RecommendationBinding(rootView, clPlay, tvTitle, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
