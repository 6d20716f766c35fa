/*
 * Binds a story block with a header card, a play icon, an image, an options icon, two story lists,
 * time info, and category and title text. bind looks up the children in order. clContent and
 * tv_brief are optional and may leave null fields, while every other child is required, and the
 * first one missing ends bind with a NullPointerException naming it. The constructor stores the
 * found views, some under a second name, then looks up divider and spacer itself with
 * findViewById, which bind never checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailStoryBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.view.View divider;
  /**
   * Like divider above, filled by findViewById in the constructor and null when the layout has no
   * such ID.
   */
  public final android.view.View spacer;
  /**
   * The view given to bind, cast to ConstraintLayout; container holds the same object.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final MaterialCardView headerCard;

  public final AppCompatImageView playIcon;

  /** The same view as playIcon, under the name some callers use. */
  public final AppCompatImageView icPlay;

  /**
   * Same object as rootView, because bind passes the cast root as both arguments.
   */
  public final ConstraintLayout container;

  public final ShapeableImageView image;

  /** The same view as image, under the name some callers use. */
  public final ShapeableImageView ivImage;

  public final AppCompatImageView options;

  public final RecyclerView thumbnailList;

  public final RecyclerView topList;

  public final TimeInfoView timeInfo;

  /**
   * Null when tv_brief is absent; it is the only optional text field.
   */
  public final HtmlTextView brief;

  public final TextView category;

  /** The same view as category, under the name some callers use. */
  public final TextView tvCategory;

  public final TextView title;

  /** The same view as title, under the name some callers use. */
  public final TextView tvTitle;

  public ThumbnailStoryBinding(ConstraintLayout rootView,
      ConstraintLayout clContent, MaterialCardView headerCard,
      AppCompatImageView playIcon, ConstraintLayout container,
      ShapeableImageView image, AppCompatImageView options,
      RecyclerView thumbnailList, RecyclerView topList,
      TimeInfoView timeInfo, HtmlTextView brief, TextView category,
      TextView title) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.headerCard = headerCard;
    this.playIcon = playIcon;
    this.icPlay = playIcon;
    this.container = container;
    this.image = image;
    this.ivImage = image;
    this.options = options;
    this.thumbnailList = thumbnailList;
    this.topList = topList;
    this.timeInfo = timeInfo;
    this.brief = brief;
    this.category = category;
    this.tvCategory = category;
    this.title = title;
    this.tvTitle = title;
    // Runs after the other fields are set and calls findViewById on the rootView parameter, which
    // must therefore be non-null.
    this.divider = rootView.findViewById(ResourceIds.divider);
    this.spacer = rootView.findViewById(ResourceIds.spacer);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThumbnailStoryBinding bind(View rootView) {
    int id;
    missingId: {
      // Optional view, may be absent in some layout variants
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.clContent);

      id = ResourceIds.cl_header_story;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView playIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Cast without a check, placed between lookups, so if headerCard or playIcon is missing,
      // that error is thrown before a wrong root type would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.iv_image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ResourceIds.rv_thumbnail_stories;
      RecyclerView thumbnailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = ResourceIds.rv_top_stories;
      RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // Required here, unlike in the feature carousel binding, where time info is optional.
      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      HtmlTextView brief = (HtmlTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_brief);

      // Example: with tv_brief absent but tv_category present, brief is null and binding
      // continues; with tv_category absent, id holds its ID and the throw names it.
      id = ResourceIds.tv_category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container.
      return new ThumbnailStoryBinding(container, clContent, headerCard, playIcon,
          container, image, options, thumbnailList, topList, timeInfo, brief, category, title);
    }
    // Reached only through a break; id holds the first required ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
