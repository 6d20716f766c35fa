/*
 * Binds a home top-stories screen rooted in a LinearLayout. It holds a loading container, a
 * recycler list, a swipe-refresh wrapper, an included toolbar wrapped as a nested
 * HomeEmptyBinding, and an inner LinearLayout container. bind checks the five ids in that order
 * and stops at the first absent one with a NullPointerException naming it. It builds the binding
 * only when all five are present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class HomeTopStoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so callers get no subtype-specific API from it.
   */
  @NonNull
  public final View homeLoadingContainer;

  @NonNull
  public final RecyclerView rvComponent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTopStories;

  @NonNull
  public final HomeEmptyBinding toolbar;

  @NonNull
  public final LinearLayout topStoriesContainer;

  public HomeTopStoriesBinding(@NonNull LinearLayout rootView, @NonNull View homeLoadingContainer,
      @NonNull RecyclerView rvComponent,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutTopStories, @NonNull HomeEmptyBinding toolbar,
      @NonNull LinearLayout topStoriesContainer) {
    this.rootView = rootView;
    this.homeLoadingContainer = homeLoadingContainer;
    this.rvComponent = rvComponent;
    this.swipeRefreshLayoutTopStories = swipeRefreshLayoutTopStories;
    this.toolbar = toolbar;
    this.topStoriesContainer = topStoriesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopStoriesBinding bind(@NonNull View rootView) {
    // id always holds the lookup attempted most recently, which is the one the exception reports.
    int id;
    missingId: {
      id = ResourceIds.home_loading_container;
      View homeLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingContainer == null) {
        break missingId;
      }

      id = ResourceIds.rv_component;
      RecyclerView rvComponent = ViewBindings.findChildViewById(rootView, id);
      if (rvComponent == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh_layout_top_stories;
      SwipeRefreshLayout swipeRefreshLayoutTopStories = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutTopStories == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup below, so any exception it throws
      // surfaces first, even when top_stories_container is also absent.
      HomeEmptyBinding binding_toolbar = HomeEmptyBinding.bind(toolbar);

      id = ResourceIds.top_stories_container;
      LinearLayout topStoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new HomeTopStoriesBinding((LinearLayout) rootView, homeLoadingContainer, rvComponent,
          swipeRefreshLayoutTopStories, binding_toolbar, topStoriesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
