/*
 * Binds the largest story layout here: a header card with image, title, brief, category, indicator
 * and time info, two recycler lists, several wrapper layouts and a video frame. All of it sits
 * under a ConstraintLayout root that is also kept as rootItem. bind requires all sixteen of its id
 * lookups to succeed and checks them in a fixed order. At the first null it breaks out to throw a
 * NullPointerException naming that id. Unlike the feature card binding with its nullable fields,
 * every reference here is non-null once bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;

public final class TopStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final MaterialCardView clHeaderStory;

  @NonNull
  public final ConstraintLayout clTopContainer;

  /**
   * Same object as rootView; bind fills it from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  /**
   * Typed RelativeLayout, not RecyclerView; list operations go through rvTopStories.
   */
  @NonNull
  public final RelativeLayout rvTopStoriesContainer;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final HtmlTextView tvBrief;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Stores all eighteen references unchanged. The parameter order must match the call in bind,
   * because several parameters share a type and a swap between them would still compile.
   */
  public TopStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentContainer,
      @NonNull MaterialCardView clHeaderStory, @NonNull ConstraintLayout clTopContainer,
      @NonNull ConstraintLayout rootItem, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivOptions, @NonNull RelativeLayout llImage,
      @NonNull RecyclerView rvThumbnailStories, @NonNull RecyclerView rvTopStories,
      @NonNull RelativeLayout rvTopStoriesContainer, @NonNull TimeInfoView timeInfoView,
      @NonNull HtmlTextView tvBrief, @NonNull TextView tvCategory, @NonNull TextView tvIndicator,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContentContainer = clContentContainer;
    this.clHeaderStory = clHeaderStory;
    this.clTopContainer = clTopContainer;
    this.rootItem = rootItem;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.llImage = llImage;
    this.rvThumbnailStories = rvThumbnailStories;
    this.rvTopStories = rvTopStories;
    this.rvTopStoriesContainer = rvTopStoriesContainer;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStoryBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; the exception below reads it to name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: the first in
      // this sequence wins. For example, with both cl_header_story and tv_title missing, only
      // cl_header_story is named.
      id = ResourceIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ResourceIds.clContentContainer;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = ResourceIds.cl_header_story;
      MaterialCardView clHeaderStory = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderStory == null) {
        break missingId;
      }

      id = ResourceIds.clTopContainer;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      // The cast is placed mid-sequence. A root of another type throws ClassCastException here
      // once the four containers above are found, before the image and the later views are
      // checked.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.ll_image;
      RelativeLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = ResourceIds.rv_thumbnail_stories;
      RecyclerView rvThumbnailStories = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailStories == null) {
        break missingId;
      }

      id = ResourceIds.rv_top_stories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStories == null) {
        break missingId;
      }

      id = ResourceIds.rv_top_stories_container;
      RelativeLayout rvTopStoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStoriesContainer == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      // Declared as a plain TextView, unlike the AppCompatTextView that the feature card binding
      // uses for tv_category, so callers can rely only on the TextView API.
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Each argument lines up with the constructor's parameter order; rootView is passed after a
      // cast, and rootItem is the same object.
      return new TopStoryBinding((ConstraintLayout) rootView, clContent, clContentContainer,
          clHeaderStory, clTopContainer, rootItem, ivImage, ivOptions, llImage, rvThumbnailStories,
          rvTopStories, rvTopStoriesContainer, timeInfoView, tvBrief, tvCategory, tvIndicator,
          tvTitle, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
