/*
 * Binds a trending-topics strip: a label container, a divider and a recycler list under a
 * ConstraintLayout root. bind requires all three, checks them in that order, and throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class TrendingTopicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  /**
   * A plain View reference; bind checks only that it exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvTrendingTopics;

  public TrendingTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull View divider,
      @NonNull RecyclerView rvTrendingTopics) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.divider = divider;
    this.rvTrendingTopics = rvTrendingTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingTopicsBinding bind(@NonNull View rootView) {
    // For example, with cl_label present but divider absent, the block is left with id holding
    // divider's id, and rv_trending_topics is never queried.
    int id;
    missingId: {
      id = ResourceIds.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.rv_trending_topics;
      RecyclerView rvTrendingTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingTopics == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type then throws
      // ClassCastException.
      return new TrendingTopicsBinding((ConstraintLayout) rootView, clLabel, divider,
          rvTrendingTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
