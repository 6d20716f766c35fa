/*
 * Wraps an already inflated paging container and exposes its paging view, found by id when bind
 * runs. Unlike the other bindings here it has no inflate method, so the caller inflates the layout
 * and passes its root in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The views of item_vod_paging_container that the code looks up. */
public final class PagingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final com.pririfen.ui.custom_view.PagingView pagingView;

  private PagingBinding(@NonNull View rootView, @NonNull com.pririfen.ui.custom_view.PagingView pagingView) {
    this.rootView = rootView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants and returns null when no view has the id;
    // nothing here checks that result.
    return new PagingBinding(rootView,
        rootView.findViewById(ResourceIds.paging_view));
  }
}
