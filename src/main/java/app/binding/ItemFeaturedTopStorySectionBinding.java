/*
 * Inflates or wraps the featured top-story section, which combines a lead image, a content frame,
 * title, category, description, time and indicator texts, a video frame and a RecyclerView of
 * related stories. Both inflate overloads hand the inflated root to bind, which resolves all nine
 * children in a fixed order and builds the binding only if every lookup succeeds. The first
 * missing child ends the search and is reported by resource name in a NullPointerException. The
 * root is cast to ConstraintLayout, so the layout's top view must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemFeaturedTopStorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Resolved from cl_content_container but typed FrameLayout, so the view under that id must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvIndicator;

  /**
   * Only the RecyclerView itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRelatedStories;

  private ItemFeaturedTopStorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout contentContainer,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTime,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull RecyclerView rvRelatedStories) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.contentContainer = contentContainer;
    this.tvTitle = tvTitle;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.videoContainer = videoContainer;
    this.tvIndicator = tvIndicator;
    this.rvRelatedStories = rvRelatedStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedTopStorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedTopStorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach false, so it returns the section
    // root that bind needs.
    View root = inflater.inflate(LayoutResources.item_featured_top_story_section, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedTopStorySectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; id is reset before each, so a break
    // reports the right one.
    missingId: {
      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.cl_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The id is rv_related_story, singular, while the field is rvRelatedStories.
      id = ResourceIds.rv_related_story;
      RecyclerView rvRelatedStories = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedStories == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ItemFeaturedTopStorySectionBinding((ConstraintLayout) rootView, ivImage, contentContainer, tvTitle, tvCategory, tvDescription, tvTime, videoContainer, tvIndicator, rvRelatedStories);
    }
    // Example: if the first six views exist but video_container does not, the block breaks at the
    // seventh lookup, tv_indicator and rv_related_story are never checked, and the message names
    // video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
