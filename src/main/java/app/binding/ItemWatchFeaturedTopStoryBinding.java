/*
 * Binds a ConstraintLayout top story with a card, an image, a FrameLayout for video, three text
 * views and a TimeInfoView. inflate builds the tree and passes it to bind, which fetches seven
 * children by ID in declaration order. It either returns the filled binding or throws a
 * NullPointerException with the resource name of the first child it could not find. Callers read
 * the public fields after construction; the binding holds no other state.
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

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchFeaturedTopStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the cardView ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A FrameLayout slot under the root; this binding only exposes it and adds nothing to it.
   */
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

  private ItemWatchFeaturedTopStoryBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFeaturedTopStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes from the layout file are
    // ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFeaturedTopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_featured_top_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFeaturedTopStoryBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order cardView, iv_image, video_container, tv_category, tv_title,
    // tv_description, time_info_view; if video_container and tv_title are both absent, the error
    // names video_container.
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
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemWatchFeaturedTopStoryBinding((ConstraintLayout) rootView, cardView, ivImage, videoContainer, tvCategory, tvTitle, tvDescription, timeInfoView);
    }
    // Reached only through a break, so id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
