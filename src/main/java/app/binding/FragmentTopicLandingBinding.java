/*
 * Binds an inflated topic landing view by looking up four children by id and building nested
 * bindings for the two included parts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The topic landing screen: top bar, pull-to-refresh list and the scroll hint. */
public final class FragmentTopicLandingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TopicLandingToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearScrollBinding linearScroll;

  private FragmentTopicLandingBinding(@NonNull View rootView, @NonNull TopicLandingToolbarBinding toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearScrollBinding linearScroll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.linearScroll = linearScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicLandingBinding bind(@NonNull View rootView) {
    // The toolbar and linear scroll views are wrapped by their own bind methods, while the refresh
    // layout and the list are passed as found. The arguments follow the constructor order of
    // toolbar, refresh layout, list and scroll hint. A root of any View type is accepted because
    // nothing is cast.
    return new FragmentTopicLandingBinding(rootView,
        TopicLandingToolbarBinding.bind(rootView.findViewById(ResourceIds.toolbar)),
        rootView.findViewById(ResourceIds.swipe_refresh_layout), rootView.findViewById(ResourceIds.recyclerView),
        LinearScrollBinding.bind(rootView.findViewById(ResourceIds.linear_scroll)));
  }
}
