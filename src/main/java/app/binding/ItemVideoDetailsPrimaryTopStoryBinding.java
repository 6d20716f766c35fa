/*
 * Builds typed references to the views of an item laid out under a ConstraintLayout root:
 * containers, a play icon, a shaped image inside a card, an options icon, a nested RecyclerView, a
 * time view and several text views. bind fetches each by resource id in the order the constructor
 * takes them. It stops at the first required view that is missing and throws a
 * NullPointerException naming its resource. Three lookups have no check: the two inner containers
 * and the indicator text. Those fields may be null, while every other field is non-null after a
 * normal return.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ItemVideoDetailsPrimaryTopStoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout contentContainer;

  public final ConstraintLayout topContainer;

  public final AppCompatImageView playIcon;

  public final ShapeableImageView image;

  public final MaterialCardView imageContainer;

  public final AppCompatImageView options;

  public final RecyclerView contentRecycler;

  public final TimeInfoView timeInfo;

  public final HtmlTextView brief;

  public final TextView category;

  public final TextView indicator;

  public final TextView title;

  public ItemVideoDetailsPrimaryTopStoryBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout contentContainer,
      ConstraintLayout topContainer, AppCompatImageView playIcon,
      ShapeableImageView image, MaterialCardView imageContainer,
      AppCompatImageView options, RecyclerView contentRecycler,
      TimeInfoView timeInfo, HtmlTextView brief, TextView category,
      TextView indicator, TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentContainer = contentContainer;
    this.topContainer = topContainer;
    this.playIcon = playIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.options = options;
    this.contentRecycler = contentRecycler;
    this.timeInfo = timeInfo;
    this.brief = brief;
    this.category = category;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVideoDetailsPrimaryTopStoryBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view;
    // contentContainer, topContainer and indicator may be null.
    int id;
    missingId: {
      id = ResourceIds.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The id is passed inline instead of through id, and no check follows. If this view is
      // absent, nothing breaks out and contentContainer is simply null.
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.clContentContainer);

      // Optional like the container above: a layout without this view yields a null topContainer.
      ConstraintLayout topContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.clTopContainer);

      id = ResourceIds.ic_play;
      // The cast runs before the check. A null passes any cast, but a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      AppCompatImageView icPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_image_container;
      MaterialCardView ivImageContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      HtmlTextView tvBrief = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Optional: callers must null-check indicator before setting its text.
      TextView tvIndicator = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_indicator);

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every required child is found. rootView is the root,
      // while contentLayout is the child found under clContent, so the two are separate objects.
      return new ItemVideoDetailsPrimaryTopStoryBinding((ConstraintLayout) rootView, clContent, contentContainer,
          topContainer, icPlay, ivImage, ivImageContainer, ivOptions, rvContent, timeInfoView,
          tvBrief, tvCategory, tvIndicator, tvTitle);
    }
    // For example, if ic_play is missing, id was set to ResourceIds.ic_play just before the break,
    // so the message names that resource and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
