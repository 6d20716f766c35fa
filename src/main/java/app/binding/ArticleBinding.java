/*
 * Binds an article row whose root is a ConstraintLayout, exposing images, recyclers, text,
 * guidelines and a nested tag label binding. bind looks up every child by id but fails only for
 * the divider and the label, so the other fields may be null when a layout lacks them. Callers
 * must check those optional fields before use; the divider and the label binding are always
 * present in a returned object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView category;

  public final ShapeableImageView image;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView options;

  public final RecyclerView carouselRecycler;

  public final RecyclerView relatedRecycler;

  public final TextView title;

  public final TimeInfoView timeInfo;

  public final ConstraintLayout featureLayout;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final ConstraintLayout topLayout;

  public final View divider;

  public final TagLabelBinding labelBinding;


  /**
   * The parameters come in a different order from the field declarations, and bind passes them in
   * this parameter order. Any reordering here must be matched there: several neighbours share a
   * type (two guidelines, two app-compat image views, two recyclers), so a swap would still
   * compile.
   */
  public ArticleBinding(ConstraintLayout rootView,
      ConstraintLayout featureLayout,
      ConstraintLayout topLayout,
      View divider,
      Guideline endGuide,
      Guideline startGuide,
      AppCompatImageView playIcon,
      ShapeableImageView image,
      AppCompatImageView options,
      RecyclerView carouselRecycler,
      RecyclerView relatedRecycler,
      TimeInfoView timeInfo,
      TextView category,
      TagLabelBinding labelBinding,
      TextView title) {
    this.rootView = rootView;
    this.featureLayout = featureLayout;
    this.topLayout = topLayout;
    this.divider = divider;
    this.endGuide = endGuide;
    this.carouselRecycler = carouselRecycler;
    this.startGuide = startGuide;
    this.playIcon = playIcon;
    this.category = category;
    this.image = image;
    this.options = options;
    this.relatedRecycler = relatedRecycler;
    this.timeInfo = timeInfo;
    this.labelBinding = labelBinding;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticleBinding bind(View rootView) {
    // Only the divider and the label are required; the other views may be absent.
    int id;
    missingId: {

      // The optional lookups do not touch id, so id keeps naming the last required view checked.
      // As a result, a failure message always names the divider or the label.
      ConstraintLayout featureLayout = ViewBindings.findChildViewById(rootView, ResourceIds.cl_feature);

      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, ResourceIds.cl_top);

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      Guideline endGuide = ViewBindings.findChildViewById(rootView, ResourceIds.guideline_end);

      Guideline startGuide = ViewBindings.findChildViewById(rootView, ResourceIds.guideline_start);

      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, ResourceIds.ic_play);

      ShapeableImageView image = ViewBindings.findChildViewById(rootView, ResourceIds.iv_image);

      AppCompatImageView options = ViewBindings.findChildViewById(rootView, ResourceIds.iv_options);

      RecyclerView carouselRecycler = ViewBindings.findChildViewById(rootView, ResourceIds.rv_carousel_secondary);

      RecyclerView relatedRecycler = ViewBindings.findChildViewById(rootView, ResourceIds.rv_related_story);

      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, ResourceIds.time_info_view);

      TextView category = ViewBindings.findChildViewById(rootView, ResourceIds.tv_category);

      id = ResourceIds.tv_label;
      // The label is found as a plain View and handed to TagLabelBinding.bind, which makes its own
      // checks. Any exception that call throws passes straight out of this method.
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      TagLabelBinding labelBinding = TagLabelBinding.bind(labelView);

      TextView title = ViewBindings.findChildViewById(rootView, ResourceIds.tv_title);

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only after both required views were found.
      return new ArticleBinding((ConstraintLayout) rootView,
          featureLayout,
          topLayout,
          divider,
          endGuide,
          startGuide,
          playIcon,
          image,
          options,
          carouselRecycler,
          relatedRecycler,
          timeInfo,
          category,
          labelBinding,
          title);
    }
    // Reached only when the divider or the label is absent. The divider is checked first, so when
    // both are missing the message names the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
