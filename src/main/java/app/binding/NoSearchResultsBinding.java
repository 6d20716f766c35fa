package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_no_search_results: the root and the views its adapter reads, looked up by id.
 */
public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvMessage;

  /** The same view as tvMessage, under the name some callers use. */
  @NonNull
  public final TextView tvContent;

  public NoSearchResultsBinding(@NonNull View rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvContent = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new NoSearchResultsBinding(rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
