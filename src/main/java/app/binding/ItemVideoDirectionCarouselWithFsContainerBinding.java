/*
 * Binds a carousel item whose ConstraintLayout root holds category, title and brief text views, a
 * TimeInfoView, an image, a play icon and two RecyclerViews, all required. The inflate overloads
 * create the layout from item_video_direction_carousel_with_fs_container and pass the root to
 * bind. bind looks up each child in a fixed order inside a labeled block and stops at the first
 * one missing, then throws NullPointerException naming it. The private constructor only stores the
 * found views, so a binding exists only when all eight children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pririfen.ui.custom_view.TimeInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemVideoDirectionCarouselWithFsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final RecyclerView rvCarouselSecondary;

  @NonNull
  public final RecyclerView rvCarousel;

  private ItemVideoDirectionCarouselWithFsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvBrief,
      @NonNull TimeInfoView timeInfo,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView icPlay,
      @NonNull RecyclerView rvCarouselSecondary,
      @NonNull RecyclerView rvCarousel) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvBrief = tvBrief;
    this.timeInfo = timeInfo;
    this.ivImage = ivImage;
    this.icPlay = icPlay;
    this.rvCarouselSecondary = rvCarouselSecondary;
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root gets no layout params from a parent, and the root is
   * returned detached.
   */
  @NonNull
  public static ItemVideoDirectionCarouselWithFsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDirectionCarouselWithFsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches instead, so the returned root is
    // the inflated view, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.item_video_direction_carousel_with_fs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDirectionCarouselWithFsContainerBinding bind(@NonNull View rootView) {
    // id carries the resource of the lookup in progress out of the block; each required lookup
    // reassigns it first, so the exception names the view that was actually missing.
    int id;
    missingId: {
      // Lookup order is category, title, brief, time info, image, play icon, secondary carousel,
      // primary carousel; if only the time info view is missing, the first three succeed and the
      // block ends with id equal to time_info_view.
      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      // The time info field is named timeInfo, but its resource is time_info_view.
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // The secondary carousel is looked up before the primary one, so when both are absent the
      // message names rv_carousel_secondary.
      id = ResourceIds.rv_carousel_secondary;
      RecyclerView rvCarouselSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvCarouselSecondary == null) {
        break missingId;
      }

      id = ResourceIds.rv_carousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all eight children exist, so a missing child is
      // always reported before a wrong root type.
      return new ItemVideoDirectionCarouselWithFsContainerBinding((ConstraintLayout) rootView, tvCategory, tvTitle, tvBrief, timeInfo, ivImage, icPlay, rvCarouselSecondary, rvCarousel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
