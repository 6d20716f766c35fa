/*
 * Wraps an already inflated view whose LinearLayout root holds a header view and a RecyclerView of
 * topics.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** Binds a titled group of trending topics: the label row on top and the topics' grid below. */
public final class ItemTrendingTopicsWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView topicsRecyclerView;

  private ItemTrendingTopicsWithTitleBinding(@NonNull LinearLayout rootView, @NonNull View headerView,
      @NonNull RecyclerView topicsRecyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.topicsRecyclerView = topicsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind is this type's only factory, so callers inflate the layout themselves and pass its root,
   * which must be a LinearLayout or the cast throws.
   */
  @NonNull
  public static ItemTrendingTopicsWithTitleBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, and whatever it returns, null included, goes to
    // the constructor as is, with no missing-ID exception.
    View headerView = rootView.findViewById(ResourceIds.header);
    RecyclerView topicsRecyclerView = rootView.findViewById(ResourceIds.topics_recycler_view);
    return new ItemTrendingTopicsWithTitleBinding((LinearLayout) rootView, headerView, topicsRecyclerView);
  }
}
