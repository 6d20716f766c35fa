/*
 * Binds a layout whose root is itself a RecyclerView, with no children looked up by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name some callers use. */
  public final RecyclerView rvCarousel;

  /**
   * Both recyclerView and rvCarousel get the given recyclerView; bind also passes the same object
   * as root, so all three fields refer to one view.
   */
  public RecyclerListBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rvCarousel = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerListBinding(recyclerView, recyclerView);
  }
}
