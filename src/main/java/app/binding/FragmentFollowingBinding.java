/*
 * Binds the following screen layout, fragment_following, to typed fields: a refresh layout, two
 * lists for topics and hits, an empty-state scroll view and a button. inflate creates the tree and
 * passes its root to bind. bind looks the five views up in that order and throws a
 * NullPointerException naming the first one it can't find. That way a returned binding has every
 * field set, and the root is exposed as a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for fragment_following.xml: the views the code reads. */
public final class FragmentFollowingBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The topics list, kept apart from hitsRecyclerView; the two are found under different ids, so
   * they are separate views even though both are RecyclerViews.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hitsRecyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollViewEmpty;

  @NonNull
  public final android.widget.Button button;

  /**
   * Private; the only caller is bind, once every view has been found.
   */
  private FragmentFollowingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView topicsRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView hitsRecyclerView, @NonNull androidx.core.widget.NestedScrollView scrollViewEmpty, @NonNull android.widget.Button button) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topicsRecyclerView = topicsRecyclerView;
    this.hitsRecyclerView = hitsRecyclerView;
    this.scrollViewEmpty = scrollViewEmpty;
    this.button = button;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it to the
    // parent only when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that was being looked up, which the error path turns
    // into a name.
    int id;
    // All five lookups sit in this labeled block; any null result breaks out to the exception
    // below instead of reaching the constructor.
    missingId: {
      id = ResourceIds.swipe_refresh_layout;
      // findChildViewById searches the root's children only, so a root that itself carried this id
      // would not match.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = ResourceIds.topics_recycler_view;
      androidx.recyclerview.widget.RecyclerView topicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicsRecyclerView == null) {
        break missingId;
      }
      id = ResourceIds.hits_recycler_view;
      androidx.recyclerview.widget.RecyclerView hitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hitsRecyclerView == null) {
        break missingId;
      }
      id = ResourceIds.scroll_view_empty;
      androidx.core.widget.NestedScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmpty == null) {
        break missingId;
      }
      id = ResourceIds.button;
      // The button is the last lookup, so the exception names it only when every earlier view was
      // present.
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentFollowingBinding((android.widget.LinearLayout) rootView, swipeRefreshLayout, topicsRecyclerView, hitsRecyclerView, scrollViewEmpty, button);
    }
    // Resolves the id into its full resource name for the message, for example one ending in
    // id/hits_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
