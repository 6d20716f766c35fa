/*
 * Binds the bookmarked screen layout to typed fields. inflate builds the view tree from
 * fragment_bookmarked and passes its root to bind. bind looks up the toolbar include, the refresh
 * layout, the list and the empty-state scroll view in that order. The first id it can't find ends
 * the lookup with a NullPointerException naming that resource, so any binding that is returned has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FragmentBookmarkedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleBackTopBarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvBookmarked;

  @NonNull
  public final NestedScrollView scrollViewEmpty;

  private FragmentBookmarkedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleBackTopBarBinding toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvBookmarked,
      @NonNull NestedScrollView scrollViewEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvBookmarked = rvBookmarked;
    this.scrollViewEmpty = scrollViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentBookmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, because attaching during
    // inflation would make inflate return the parent instead of the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.fragment_bookmarked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = ResourceIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Bound as soon as its view is found; if a later view is missing, this toolbar binding is
      // simply dropped.
      SimpleBackTopBarBinding toolbar = SimpleBackTopBarBinding.bind(toolbarView);

      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.rv_bookmarked;
      RecyclerView rvBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarked == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view_empty;
      NestedScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBookmarkedBinding((ConstraintLayout) rootView, toolbar, swipeRefreshLayout, rvBookmarked, scrollViewEmpty);
    }
    // Turns the numeric id back into its full resource name, such as one ending in
    // id/rv_bookmarked, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
