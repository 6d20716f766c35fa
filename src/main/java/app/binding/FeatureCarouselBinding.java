/*
 * Binds the feature carousel layout: a ConstraintLayout root with cards, images, two carousels,
 * text and a video container. bind looks up every child by ID but checks only the divider, and any
 * other lookup that finds nothing leaves its field null. Callers must therefore null-check every
 * field except rootView and divider before use. The constructor only stores what bind hands it,
 * and getRoot returns the same root that bind cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeatureCarouselBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of any other type makes bind throw
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Null when the layout variant has no clContentContainer; the same holds for featureCard and
   * topLayout below.
   */
  public final ConstraintLayout contentContainer;

  public final MaterialCardView featureCard;

  public final ConstraintLayout topLayout;

  /**
   * Never null when built through bind, because it is the one view bind requires.
   */
  public final View divider;

  public final FrameLayout contentFrame;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ShapeableImageView image;

  public final AppCompatImageView options;

  public final RelativeLayout imageLayout;

  /**
   * Both carousels are optional lookups, so either can be null in a layout that lacks rv_carousel
   * or rv_carousel_secondary.
   */
  public final RecyclerView carousel;

  public final RecyclerView carouselSecondary;

  public final TimeInfoView timeInfo;

  public final TextView category;

  public final TextView description;

  public final TextView title;

  /**
   * Nullable like the other optional views; a caller placing video here must check it first.
   */
  public final FrameLayout videoContainer;

  public FeatureCarouselBinding(ConstraintLayout rootView,
      ConstraintLayout contentContainer, MaterialCardView featureCard,
      ConstraintLayout topLayout, View divider, FrameLayout contentFrame,
      Guideline guidelineEnd, Guideline guidelineStart,
      ShapeableImageView image, AppCompatImageView options,
      RelativeLayout imageLayout, RecyclerView carousel,
      RecyclerView carouselSecondary, TimeInfoView timeInfo,
      TextView category, TextView description, TextView title,
      FrameLayout videoContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.featureCard = featureCard;
    this.topLayout = topLayout;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.options = options;
    this.imageLayout = imageLayout;
    this.carousel = carousel;
    this.carouselSecondary = carouselSecondary;
    this.timeInfo = timeInfo;
    this.category = category;
    this.description = description;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeatureCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      // Only the divider is required; the other views may be absent in some layout variants
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.clContentContainer);
      MaterialCardView featureCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, ResourceIds.cl_feature);
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.cl_top);

      // Setting id before the lookup is what lets the throw path report this ID by name.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // From here on each lookup passes its ID directly and never touches id, so none of these can
      // trigger the missing-view error.
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, ResourceIds.fl_content);
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, ResourceIds.guideline_end);
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, ResourceIds.guideline_start);
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, ResourceIds.iv_image);
      AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.iv_options);
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ll_image);
      RecyclerView carousel = (RecyclerView) ViewBindings.findChildViewById(rootView, ResourceIds.rv_carousel);
      RecyclerView carouselSecondary =
          (RecyclerView) ViewBindings.findChildViewById(rootView, ResourceIds.rv_carousel_secondary);
      TimeInfoView timeInfo = (TimeInfoView) ViewBindings.findChildViewById(rootView, ResourceIds.time_info_view);
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_category);
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_description);
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_title);
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, ResourceIds.video_container);

      // Any optional view that was not found goes into the binding as null.
      return new FeatureCarouselBinding((ConstraintLayout) rootView, contentContainer, featureCard,
          topLayout, divider, contentFrame, guidelineEnd, guidelineStart, image, options,
          imageLayout, carousel, carouselSecondary, timeInfo, category, description, title,
          videoContainer);
    }
    // getResourceName turns the numeric ID left in id into its full resource name (package, type
    // and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
