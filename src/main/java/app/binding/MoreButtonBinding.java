/*
 * Binds a single-button layout: a FrameLayout root, exposed again as container, and the required
 * bt_more text view. bind throws a NullPointerException naming bt_more when that view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class MoreButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btMore;

  /**
   * Points to the root FrameLayout, not to a child found by id.
   */
  @NonNull
  public final FrameLayout container;

  public MoreButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView btMore,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      // The cast comes only after the button is found, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      return new MoreButtonBinding((FrameLayout) rootView, btMore, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
