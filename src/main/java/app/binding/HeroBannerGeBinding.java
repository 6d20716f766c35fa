/*
 * Gives typed access to the ten child views of the hero banner item, checked in a fixed order from
 * the image to the outer container. Callers either inflate the item layout, optionally attaching
 * it to a parent, or bind an already inflated root. Both routes end in bind, which fails fast on
 * the first view it cannot find. The root must be a ConstraintLayout because bind casts it, and
 * every exposed field is non-null once a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class HeroBannerGeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed only as View and found under the id tv_category_name, so callers cannot rely on any
   * particular widget class here without a cast.
   */
  @NonNull
  public final View clCategory;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view with id tv_sub_description. Field names and ids differ in several places, so
   * check bind before renaming either one.
   */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvLiveBlog;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIndicator;

  /**
   * Looked up by the generic id container, not by an id specific to the hero banner.
   */
  @NonNull
  public final FrameLayout heroContainer;

  private HeroBannerGeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull View clCategory,
      @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvLiveBlog,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull FrameLayout heroContainer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.clCategory = clCategory;
    this.ivOptions = ivOptions;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvLiveBlog = tvLiveBlog;
    this.videoContainer = videoContainer;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.heroContainer = heroContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBannerGeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroBannerGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the item, and bind
    // would then cast and search the wrong view. So the item is inflated detached, with the parent
    // only lending its layout params, and added afterwards.
    View root = inflater.inflate(LayoutResources.item_hero_banner_ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBannerGeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it names the view that
    // failed. For example, a layout without tv_indicator passes the first eight checks, and the
    // message then carries the resource name of tv_indicator.
    int id;
    missingId: {
      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_category_name;
      View clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_description;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_blog;
      AppCompatTextView tvLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlog == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.container;
      FrameLayout heroContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new HeroBannerGeBinding((ConstraintLayout) rootView, ivImage, clCategory, ivOptions, tvTitle, tvSubTitle, tvLiveBlog, videoContainer, tvCategory, tvIndicator, heroContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
