/*
 * Binds a story thumbnail row: image, play icon, options icon, time info, category, title and
 * divider are required, while two containers, a top guideline and an indicator text may be absent
 * and stay null. bind searches the root for each view in a fixed order, tracking the id of each
 * required lookup so that a miss throws with that id's name. Several views are exposed twice,
 * under their layout-derived name and a second name, with both fields set from the same
 * constructor argument so they point to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

public final class ItemThumbnailStoryCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the layout has no clParent; the lookup uses the id directly and never affects the
   * error message.
   */
  @Nullable
  public final ConstraintLayout clParent;

  @Nullable
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final View divider;

  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icPlay;

  /** The same view as icPlay, under the name some callers use. */
  public final AppCompatImageView playIcon;

  @NonNull
  public final ShapeableImageView ivImage;

  /** The same view as ivImage, under the name some callers use. */
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView ivOptions;

  /** The same view as ivOptions, under the name some callers use. */
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView tvCategory;

  /** The same view as tvCategory, under the name some callers use. */
  public final TextView categoryText;

  /**
   * Null when the inflated layout lacks tv_indicator; callers must check before setting text.
   */
  @Nullable
  public final TextView tvIndicator;

  /** tv_indicator again, under the name the topic landing's story rows read; null like it. */
  @Nullable
  public final TextView indicatorText;

  @NonNull
  public final TextView tvTitle;

  /** The same view as tvTitle, under the name some callers use. */
  public final TextView titleText;

  /**
   * Each alias is filled from the same parameter as its partner field, so a pair cannot refer to
   * different views, and a null tvIndicator yields a null pair.
   */
  public ItemThumbnailStoryCommonBinding(@NonNull ConstraintLayout rootView, @Nullable ConstraintLayout clParent,
      @Nullable ConstraintLayout clTopContainer, @NonNull View divider,
      @Nullable Guideline guidelineTop, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @NonNull TextView tvCategory,
      @Nullable TextView tvIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clTopContainer = clTopContainer;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.icPlay = icPlay;
    this.playIcon = icPlay;
    this.ivImage = ivImage;
    this.image = ivImage;
    this.ivOptions = ivOptions;
    this.optionsIcon = ivOptions;
    this.timeInfoView = timeInfoView;
    this.tvCategory = tvCategory;
    this.categoryText = tvCategory;
    this.tvIndicator = tvIndicator;
    this.indicatorText = tvIndicator;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailStoryCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional views: may be absent from the layout
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, ResourceIds.clParent);
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, ResourceIds.clTopContainer);

      // id is first set here, after the two optional lookups, so a failed divider lookup reports
      // divider.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Optional again and taken between required lookups; it leaves id holding divider, which is
      // overwritten before the next check.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, ResourceIds.guideline_top);

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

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

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The optional indicator sits between tv_category and tv_title in the search order, and a
      // null result here does not stop binding.
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, ResourceIds.tv_indicator);

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemThumbnailStoryCommonBinding((ConstraintLayout) rootView, clParent, clTopContainer, divider,
          guidelineTop, icPlay, ivImage, ivOptions, timeInfoView, tvCategory, tvIndicator, tvTitle);
    }
    // Example: with ic_play absent, control arrives with id set to ResourceIds.ic_play, so
    // iv_image through tv_title are not searched and the message names ic_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
