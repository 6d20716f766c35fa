/*
 * Binds a ConstraintLayout story item whose views are resolved once in bind and kept as public
 * final fields for callers to fill. The only entry points are inflate with a parent and flag, and
 * bind on an existing view; inflate hands the fresh tree to bind. bind checks five required IDs in
 * order and throws on the first absent one, while tv_brief is looked up without that check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * A thumbnail story of the watch landing (item_watch_feature_thumbnail_story_content): image, play
 * icon, category, title, brief and time info. The brief is optional.
 */
public final class ItemWatchFeatureThumbnailStoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView titleText;

  /**
   * Null whenever the inflated layout has no tv_brief view, so callers must check it before use.
   */
  @Nullable
  public final HtmlTextView briefText;

  @NonNull
  public final TimeInfoView timeInfoView;

  private ItemWatchFeatureThumbnailStoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView icPlay,
      @NonNull TextView categoryText, @NonNull TextView titleText, @Nullable HtmlTextView briefText,
      @NonNull TimeInfoView timeInfoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.icPlay = icPlay;
    this.categoryText = categoryText;
    this.titleText = titleText;
    this.briefText = briefText;
    this.timeInfoView = timeInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFeatureThumbnailStoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike most bindings here, this class has no one-argument inflate, so a caller without a
    // parent passes null and false.
    View root = inflater.inflate(LayoutResources.item_watch_feature_thumbnail_story_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFeatureThumbnailStoryContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup does not set id and has no null check, so a missing brief neither stops the
      // binding nor changes which ID a later failure reports; a brief view of a class other than
      // HtmlTextView still fails with ClassCastException.
      HtmlTextView briefText = ViewBindings.findChildViewById(rootView, ResourceIds.tv_brief);

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      return new ItemWatchFeatureThumbnailStoryContentBinding((ConstraintLayout) rootView, ivImage,
          icPlay, categoryText, titleText, briefText, timeInfoView);
    }
    // When the time info view is missing, id holds time_info_view here because id is reassigned
    // right before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
