package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

public final class RelatedArticleBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final FrameLayout flContent;

  public final ItemWatchContainerBinding itemWatchContainer;

  public final RecyclerView rvContent;

  public RelatedArticleBinding(
      ConstraintLayout rootView,
      View divider,
      FrameLayout flContent,
      ItemWatchContainerBinding itemWatchContainer,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContent = flContent;
    this.itemWatchContainer = itemWatchContainer;
    this.rvContent = rvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every view except divider is required. The first one that comes back null ends the block, and
   * id then names it.
   */
  public static RelatedArticleBinding bind(View rootView) {
    int id;
    missingId: {
      // Optional view; may be null.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ResourceIds.divider);

      id = ResourceIds.fl_content;
      FrameLayout flContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ResourceIds.item_watch_container;
      View itemWatchContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemWatchContainer == null) {
        break missingId;
      }
      // The nested binding is built only after its container is known to be non-null. Any
      // exception from its bind propagates out of this method, and rv_content is then never
      // checked.
      ItemWatchContainerBinding binding_itemWatchContainer = ItemWatchContainerBinding.bind(itemWatchContainer);

      id = ResourceIds.rv_content;
      RecyclerView rvContent = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new RelatedArticleBinding((ConstraintLayout) rootView, divider, flContent,
          binding_itemWatchContainer, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
