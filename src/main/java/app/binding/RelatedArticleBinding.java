/*
 * Binds a layout in two ways. bind checks four children with the strict id-by-id lookup, one of
 * them optional and one wrapped in ItemWatchContainerBinding, and throws a NullPointerException
 * for the first missing required id. The constructor then runs further findViewById calls on the
 * root for the extra fields, which are never checked, and fills three alias fields from them.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

public final class RelatedArticleBinding implements androidx.viewbinding.ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.widget.TextView siteLabel;
  public final com.pririfen.ui.custom_view.TimeInfoView timeInfo;
  public final android.widget.ImageView icPlay;
  public final android.view.View actionButton;
  /**
   * Alias of actionButton, set from it in the constructor.
   */
  public final android.view.View button;
  public final android.widget.TextView title;
  public final android.widget.ImageView ivThumbnail;

  // Looked up by id when the binding is made, under the names the holders read.
  public final AppCompatImageView ivImage;

  public final AppCompatTextView tvTitle;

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
    // These findViewById lookups search rootView and everything below it, returning null when the
    // id is absent, so each of these fields may be null. A null rootView makes the constructor
    // throw here.
    this.ivImage = rootView.findViewById(ResourceIds.iv_image);
    this.tvTitle = rootView.findViewById(ResourceIds.tv_title);
    this.divider = divider;
    this.flContent = flContent;
    this.itemWatchContainer = itemWatchContainer;
    this.rvContent = rvContent;
    this.siteLabel = rootView.findViewById(ResourceIds.tv_site_label);
    this.timeInfo = rootView.findViewById(ResourceIds.time_info_view);
    this.icPlay = rootView.findViewById(ResourceIds.ic_play);
    this.actionButton = rootView.findViewById(ResourceIds.btn_action);
    // The aliases read their sources after those were set, so each pair refers to the same view.
    this.button = this.actionButton;
    this.title = this.tvTitle;
    this.ivThumbnail = this.ivImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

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
      // Only the container's presence is checked here; ItemWatchContainerBinding.bind then binds
      // its contents, and any exception it throws escapes this method.
      View itemWatchContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemWatchContainer == null) {
        break missingId;
      }
      ItemWatchContainerBinding binding_itemWatchContainer = ItemWatchContainerBinding.bind(itemWatchContainer);

      id = ResourceIds.rv_content;
      RecyclerView rvContent = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The divider may be null here, and the constructor's own lookups run inside this call.
      return new RelatedArticleBinding((ConstraintLayout) rootView, divider, flContent,
          binding_itemWatchContainer, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
