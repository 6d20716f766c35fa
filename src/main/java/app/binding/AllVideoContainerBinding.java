/*
 * Binds a root that is already inflated. bind looks up the RecyclerView with id recyclerView using
 * findViewById, does not check the result, and keeps the root as the plain View it was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The views of item_vod_all_video_container that the code looks up. */
public final class AllVideoContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private AllVideoContainerBinding(@NonNull View rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllVideoContainerBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, so the list may be nested inside the root.
    return new AllVideoContainerBinding(rootView,
        rootView.findViewById(ResourceIds.recyclerView));
  }
}
