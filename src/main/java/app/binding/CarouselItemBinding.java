/*
 * Holds typed references to the views of the item_landing_direction_carousel layout, so callers
 * need no findViewById calls or casts. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up each required child by id and builds the binding through the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere. All
 * fields are final and set once, so a binding stays tied to the views of the one root it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Every view reference is non-null, because bind constructs an instance only after all seven
 * children have been found.
 */
public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Looked up under the iv_thumbnail id but typed as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View thumbnail;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView timeInfoView,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull AppCompatImageView icPlay,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.timeInfoView = timeInfoView;
    this.ivImage = ivImage;
    this.tvIndicator = tvIndicator;
    this.icPlay = icPlay;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is still
    // passed so the root's layout params are generated from it. Attaching happens afterwards
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(LayoutResources.item_landing_direction_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of the labeled
    // block, id holds exactly the view that was missing. For example, if tv_title and ic_play are
    // both absent, the error names tv_title, because it is checked first.
    missingId: {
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

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CarouselItemBinding((ConstraintLayout) rootView, tvCategory, tvTitle, timeInfoView, ivImage, tvIndicator, icPlay, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
