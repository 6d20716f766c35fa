/*
 * Holds typed references to the views of an article card layout, found by id beneath one root
 * ConstraintLayout. The static bind method looks up ten required children in a fixed order and
 * passes them to the constructor; if any is absent it throws at once, naming the first id not
 * found. The image, category, description and title views are each stored in two fields that point
 * to one object, so either name can be used. Instances keep no state beyond these final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

public final class ArticleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ShapeableImageView image;

  /** The same view as image, under the name some callers use. */
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final TextView category;

  /** The same view as category, under the name some callers use. */
  public final TextView tvCategory;

  @NonNull
  public final TextView description;

  /** The same view as description, under the name some callers use. */
  public final TextView tvDescription;

  @NonNull
  public final TextView title;

  /** The same view as title, under the name some callers use. */
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * found. Four of the arguments fill two fields each.
   */
  public ArticleCardBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentContainer,
      @NonNull ShapeableImageView image, @NonNull AppCompatImageView options,
      @NonNull RelativeLayout imageContainer, @NonNull TimeInfoView timeInfo,
      @NonNull TextView category, @NonNull TextView description, @NonNull TextView title,
      @NonNull FrameLayout videoContainer) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.contentContainer = contentContainer;
    this.image = image;
    // ivImage, tvCategory, tvDescription and tvTitle receive the same reference as image,
    // category, description and title, so a change made to the view through one name is seen under
    // the other.
    this.ivImage = image;
    this.options = options;
    this.imageContainer = imageContainer;
    this.timeInfo = timeInfo;
    this.category = category;
    this.tvCategory = category;
    this.description = description;
    this.tvDescription = description;
    this.title = title;
    this.tvTitle = title;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds the binding from an inflated article card. rootView must itself be a ConstraintLayout,
   * because it is cast to that type after all lookups succeed; any other type gives a
   * ClassCastException.
   */
  @NonNull
  public static ArticleCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, skipping the
    // return; control then reaches the throw below with id still holding the id that failed.
    missingId: {
      id = ResourceIds.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.clContentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ResourceIds.ll_image;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ArticleCardBinding((ConstraintLayout) rootView, contentLayout, contentContainer,
          image, options, imageContainer, timeInfo, category, description, title, videoContainer);
    }
    // For example, if the card has no iv_options child, the four earlier lookups succeed, id is
    // left as ResourceIds.iv_options, and the message ends with that resource's full name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
