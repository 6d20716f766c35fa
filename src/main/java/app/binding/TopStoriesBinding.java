/*
 * Binds a story item laid out under a ConstraintLayout root: fourteen required children, six
 * optional ones that may be absent, and two alias fields that repeat clContent and tvBrief under
 * other names. bind walks the ids in a fixed order. A required id with no view stops the walk and
 * is named in a NullPointerException, while an optional one simply stays null. itemParent is the
 * root itself rather than a looked-up child. Callers must null-check the @Nullable fields before
 * use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopStoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clContent is also copied into contentLayout by the constructor, so the two fields always hold
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /** The same view as clContent, under the name some callers use. */
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @Nullable
  public final MaterialCardView clHeaderContainer;

  @Nullable
  public final MaterialCardView clHeaderStory;

  @Nullable
  public final ConstraintLayout clTopContainer;

  @Nullable
  public final View divider;

  @Nullable
  public final FlexboxLayout flFlexLayout;

  /**
   * itemParent is the root cast to ConstraintLayout, not a child found by id, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final LinearLayout llKeyPoints;

  @NonNull
  public final RecyclerView rvThumbnailStories;

  @NonNull
  public final RecyclerView rvTopStories;

  /**
   * rvTopStoriesContainer is a RelativeLayout and optional, while rvTopStories beside it is a
   * required RecyclerView.
   */
  @Nullable
  public final RelativeLayout rvTopStoriesContainer;

  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * tvBrief is also copied into briefText, so the two names always give the same HtmlTextView.
   */
  @NonNull
  public final HtmlTextView tvBrief;

  /** The same view as tvBrief, under the name some callers use. */
  public final HtmlTextView briefText;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The constructor takes no parameter for contentLayout or briefText; it fills both from
   * clContent and tvBrief, so a caller cannot set them apart.
   */
  public TopStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentContainer,
      @Nullable MaterialCardView clHeaderContainer, @Nullable MaterialCardView clHeaderStory,
      @Nullable ConstraintLayout clTopContainer, @Nullable View divider,
      @Nullable FlexboxLayout flFlexLayout, @NonNull ConstraintLayout itemParent,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull RelativeLayout llImage, @NonNull LinearLayout llKeyPoints,
      @NonNull RecyclerView rvThumbnailStories, @NonNull RecyclerView rvTopStories,
      @Nullable RelativeLayout rvTopStoriesContainer, @NonNull TimeInfoView timeInfoView,
      @NonNull HtmlTextView tvBrief, @NonNull TextView tvCategory, @NonNull TextView tvIndicator,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.contentLayout = clContent;
    this.clContentContainer = clContentContainer;
    this.clHeaderContainer = clHeaderContainer;
    this.clHeaderStory = clHeaderStory;
    this.clTopContainer = clTopContainer;
    this.divider = divider;
    this.flFlexLayout = flFlexLayout;
    this.itemParent = itemParent;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.llImage = llImage;
    this.llKeyPoints = llKeyPoints;
    this.rvThumbnailStories = rvThumbnailStories;
    this.rvTopStories = rvTopStories;
    this.rvTopStoriesContainer = rvTopStoriesContainer;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.briefText = tvBrief;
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
  public static TopStoriesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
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

      // Optional views, may be null.
      MaterialCardView clHeaderContainer = ViewBindings.findChildViewById(rootView,
          ResourceIds.cl_header_container);

      // Optional lookups pass the id constant straight in and never assign id, so they cannot
      // change which id a later failure reports.
      MaterialCardView clHeaderStory = ViewBindings.findChildViewById(rootView,
          ResourceIds.cl_header_story);

      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView,
          ResourceIds.clTopContainer);

      View divider = ViewBindings.findChildViewById(rootView, ResourceIds.divider);

      FlexboxLayout flFlexLayout = ViewBindings.findChildViewById(rootView,
          ResourceIds.flFlexLayout);

      // This cast comes after the first required checks, so a root of another type can pass those
      // lookups and then fail here with a ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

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

      id = ResourceIds.ll_key_points;
      LinearLayout llKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llKeyPoints == null) {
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

      // Optional view, may be null.
      RelativeLayout rvTopStoriesContainer = ViewBindings.findChildViewById(rootView,
          ResourceIds.rv_top_stories_container);

      // An absent rv_top_stories_container leaves rvTopStoriesContainer null and moves on to this
      // required check. For example, a layout missing only that view and clTopContainer still
      // binds, with both fields null.
      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // tvBrief is required here, so a layout without tv_brief throws, and the alias briefText is
      // never null when bind returns.
      id = ResourceIds.tv_brief;
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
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

      // videoContainer is the last required check; reaching the return means all fourteen required
      // views were found, whatever the optional ones turned out to be.
      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The constructor receives rootView and itemParent as the same object, and the six optional
      // values as they were found, null or not.
      return new TopStoriesBinding((ConstraintLayout) rootView, clContent, clContentContainer,
          clHeaderContainer, clHeaderStory, clTopContainer, divider, flFlexLayout, itemParent,
          ivImage, ivOptions, llImage, llKeyPoints, rvThumbnailStories, rvTopStories,
          rvTopStoriesContainer, timeInfoView, tvBrief, tvCategory, tvIndicator, tvTitle,
          videoContainer);
    }
    // Only the first missing required id reaches here; ids after it are not looked up, and an
    // optional id never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
