/*
 * Binds a story card layout that comes in several shapes, so only one child view is mandatory and
 * the rest are kept as nullable references. bind looks up every id against the root. A missing
 * view just leaves its field null, and only an absent divider aborts with a NullPointerException
 * naming that id. The constructor then copies four of the nullable fields into extra public
 * fields, so both names lead to one view object and share its nullness.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;

public final class FeatureStoryBinding implements ViewBinding {

  // Second names for views above, under the names the callers read.
  public final android.widget.TextView category;
  public final com.pririfen.ui.custom_view.TimeInfoView timeInfo;
  public final com.google.android.material.imageview.ShapeableImageView ivContent;
  /**
   * Like category, this name has a wider type than its source field (ImageView for
   * AppCompatImageView), so code that reads through it needs a cast to reach the narrower API.
   */
  public final android.widget.ImageView optionsIcon;
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout clContent;

  @Nullable
  public final ConstraintLayout clContentContainer;

  @Nullable
  public final MaterialCardView clFeature;

  @Nullable
  public final ConstraintLayout clTop;

  /**
   * The one child reference bind guarantees is non-null; every other view field below may be null
   * when the inflated variant lacks that id.
   */
  @NonNull
  public final View divider;

  @Nullable
  public final FrameLayout flContent;

  @Nullable
  public final AppCompatImageView icPlay;

  @Nullable
  public final ShapeableImageView ivImage;

  @Nullable
  public final AppCompatImageView ivOptions;

  @Nullable
  public final RecyclerView rvCarousel;

  @Nullable
  public final RecyclerView rvCarouselSecondary;

  @Nullable
  public final TimeInfoView timeInfoView;

  @Nullable
  public final HtmlTextView tvBrief;

  @Nullable
  public final AppCompatTextView tvCategory;

  @Nullable
  public final TextView tvTitle;

  /**
   * Accepts null for every view except the root and the divider; no argument is checked, since the
   * annotations only inform callers.
   */
  public FeatureStoryBinding(@NonNull ConstraintLayout rootView, @Nullable ConstraintLayout clContent,
      @Nullable ConstraintLayout clContentContainer, @Nullable MaterialCardView clFeature,
      @Nullable ConstraintLayout clTop, @NonNull View divider, @Nullable FrameLayout flContent,
      @Nullable AppCompatImageView icPlay, @Nullable ShapeableImageView ivImage,
      @Nullable AppCompatImageView ivOptions, @Nullable RecyclerView rvCarousel,
      @Nullable RecyclerView rvCarouselSecondary, @Nullable TimeInfoView timeInfoView,
      @Nullable HtmlTextView tvBrief, @Nullable AppCompatTextView tvCategory,
      @Nullable TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContentContainer = clContentContainer;
    this.clFeature = clFeature;
    this.clTop = clTop;
    this.divider = divider;
    this.flContent = flContent;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.rvCarousel = rvCarousel;
    this.rvCarouselSecondary = rvCarouselSecondary;
    this.timeInfoView = timeInfoView;
    this.tvBrief = tvBrief;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    // The aliases are copied after the originals are set, so each alias is null exactly when its
    // source is. For example, a variant without tv_category leaves both tvCategory and category
    // null.
    this.category = this.tvCategory;
    this.timeInfo = this.timeInfoView;
    this.ivContent = this.ivImage;
    this.optionsIcon = this.ivOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Only the divider is required; the other views may be absent from some layout variants.
  @NonNull
  public static FeatureStoryBinding bind(@NonNull View rootView) {
    // After the lookups, id ends on tv_title's id, but the only break happens while it still holds
    // the divider's id, so the message can only ever name the divider.
    int id;
    missingId: {
      // Results of these unchecked lookups are passed on as they are, including null.
      id = ResourceIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.clContentContainer;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.cl_feature;
      MaterialCardView clFeature = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.rv_carousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.rv_carousel_secondary;
      RecyclerView rvCarouselSecondary = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.tv_brief;
      HtmlTextView tvBrief = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have run.
      return new FeatureStoryBinding((ConstraintLayout) rootView, clContent, clContentContainer,
          clFeature, clTop, divider, flContent, icPlay, ivImage, ivOptions, rvCarousel,
          rvCarouselSecondary, timeInfoView, tvBrief, tvCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
