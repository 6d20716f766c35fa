/*
 * Holds typed references to the children of a LinearLayout root: a thumbnail subtree, bound
 * through its own binding class, and a RecyclerView. bind looks both up by resource id, thumbnail
 * first, and throws a NullPointerException naming the first one absent. No view here is optional.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class DiscoverBigPictureBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VideoThumbnailBinding bigPicture;

  public final RecyclerView recyclerView;

  public DiscoverBigPictureBinding(LinearLayout rootView,
      VideoThumbnailBinding bigPicture, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bigPicture = bigPicture;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscoverBigPictureBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.discover_big_picture;
      View discoverBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (discoverBigPicture == null) {
        break missingId;
      }
      // Binding the thumbnail subtree right after its check means a view missing inside it fails
      // from the nested bind, before the RecyclerView lookup runs.
      VideoThumbnailBinding aBigPicture = VideoThumbnailBinding.bind(discoverBigPicture);

      id = ResourceIds.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both children were found.
      return new DiscoverBigPictureBinding((LinearLayout) rootView, aBigPicture, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
