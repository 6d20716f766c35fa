/*
 * Binds a grid list with a big image and a load-more part: a RecyclerView and a nested article
 * item on a LinearLayout root. bind finds the list under rv, then the view under container. It
 * hands that view to ArticleItemBinding.bind, so the item's views come as a nested binding. The
 * root is cast to LinearLayout last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class RecommendationGridLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the nested binding for the view found under container. Its own views are reached
   * through it rather than through fields on this class.
   */
  @NonNull
  public final ArticleItemBinding articleItem;

  private RecommendationGridLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ArticleItemBinding articleItem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.articleItem = articleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationGridLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationGridLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_discover_recommendation_grid_list_with_big_image_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationGridLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The nested item's root is found under container. A missing one is therefore reported as
      // container, not under any article item name.
      id = ResourceIds.container;
      View articleItemView = ViewBindings.findChildViewById(rootView, id);
      if (articleItemView == null) {
        break missingId;
      }
      // This runs only after both lookups here have passed. Any exception thrown inside
      // ArticleItemBinding.bind propagates as it is, not through the missingId path below.
      ArticleItemBinding articleItem = ArticleItemBinding.bind(articleItemView);

      // The LinearLayout cast runs after the nested bind, so a wrong root type fails only once
      // every lookup has succeeded.
      return new RecommendationGridLoadMoreBinding((LinearLayout) rootView, recyclerView, articleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
