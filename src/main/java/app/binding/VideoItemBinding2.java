/*
 * Binds a video item under a ConstraintLayout root with six required child views and four optional
 * ones that are left null when the layout lacks them. bind first looks up cl_top, content_parent
 * and divider without any check, then the required play icon, image, options icon and time view,
 * then the optional tv_brief, and finally tv_category and tv_title. A required id with no view
 * ends the walk with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final HtmlTextView briefText;

  @NonNull
  public final TextView categoryText;

  @Nullable
  public final ConstraintLayout contentParent;

  @Nullable
  public final View divider;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final ConstraintLayout topLayout;

  /**
   * Parameters come in lookup order, not field order: topLayout, contentParent and divider first,
   * then briefText between timeInfoView and categoryText.
   */
  public VideoItemBinding2(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout topLayout, @Nullable ConstraintLayout contentParent,
      @Nullable View divider, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivOptions,
      @NonNull TimeInfoView timeInfoView, @Nullable HtmlTextView briefText,
      @NonNull TextView categoryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.briefText = briefText;
    this.categoryText = categoryText;
    this.contentParent = contentParent;
    this.divider = divider;
    this.icPlay = icPlay;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.timeInfoView = timeInfoView;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Optional views, may be null.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, ResourceIds.cl_top);

      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView,
          ResourceIds.content_parent);

      View divider = ViewBindings.findChildViewById(rootView, ResourceIds.divider);

      // id is first assigned here. The three optional lookups above cannot break, so at any break
      // id always holds a required id and is never read unassigned, as Java's definite-assignment
      // rule demands.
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

      // Optional view, may be null.
      HtmlTextView briefText = ViewBindings.findChildViewById(rootView, ResourceIds.tv_brief);

      // The optional tv_brief lookup above leaves id at time_info_view, but id is reassigned here
      // before the next check, so a missing tv_category is reported under its own name.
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

      // The root cast happens only here, after all required lookups, so a root that is not a
      // ConstraintLayout but has every child present fails with a ClassCastException.
      return new VideoItemBinding2((ConstraintLayout) rootView, topLayout, contentParent,
          divider, icPlay, ivImage, ivOptions, timeInfoView, briefText, categoryText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
