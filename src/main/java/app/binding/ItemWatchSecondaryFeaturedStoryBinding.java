/*
 * Binds a LinearLayout secondary story with a card, an image, a FrameLayout for video, three text
 * views and a TimeInfoView. Its fields and lookup order match the top-story binding; only the root
 * type differs, and bind casts the root to LinearLayout. bind returns a binding only when all
 * seven children are found, and otherwise throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchSecondaryFeaturedStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the cardView lookup never fails on type.
   */
  @NonNull
  public final View cardView;

  /**
   * Found by iv_image at any depth below the root.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TimeInfoView timeInfoView;

  private ItemWatchSecondaryFeaturedStoryBinding(@NonNull LinearLayout rootView,
      @NonNull View cardView,
      @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvDescription,
      @NonNull TimeInfoView timeInfoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.videoContainer = videoContainer;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.timeInfoView = timeInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchSecondaryFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchSecondaryFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToRoot false the inflater returns the
    // item itself, not the parent, so bind gets the item's root.
    View root = inflater.inflate(LayoutResources.item_watch_secondary_featured_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchSecondaryFeaturedStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the message
    // below; the order is cardView, iv_image, video_container, tv_category, tv_title,
    // tv_description, time_info_view.
    missingId: {
      id = ResourceIds.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      // A view with this ID of a class other than TimeInfoView throws ClassCastException on this
      // assignment.
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemWatchSecondaryFeaturedStoryBinding((LinearLayout) rootView, cardView, ivImage, videoContainer, tvCategory, tvTitle, tvDescription, timeInfoView);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
