/*
 * Inflates or wraps the primary section layout and holds fourteen child views: image, expand
 * button, title, category, indicator, video and content containers, an embedded WebView, a parent
 * view, a key points container, a time info view, two story lists and a divider. bind looks them
 * up one by one in that order and throws at the first missing id, naming it. Several fields read
 * ids whose names differ from the field names. A returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PrimarySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout idPrimaryContainer;

  @NonNull
  public final WebView embedWebView;

  @NonNull
  public final View parentView;

  @NonNull
  public final FrameLayout keyPointsContainer;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final RecyclerView rvTopStories;

  @NonNull
  public final RecyclerView rvBottomStories;

  @NonNull
  public final View divider;

  private PrimarySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatButton btnOpen,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull FrameLayout videoContainer,
      @NonNull FrameLayout idPrimaryContainer,
      @NonNull WebView embedWebView,
      @NonNull View parentView,
      @NonNull FrameLayout keyPointsContainer,
      @NonNull TimeInfoView timeInfoView,
      @NonNull RecyclerView rvTopStories,
      @NonNull RecyclerView rvBottomStories,
      @NonNull View divider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.btnOpen = btnOpen;
    this.tvTitle = tvTitle;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.videoContainer = videoContainer;
    this.idPrimaryContainer = idPrimaryContainer;
    this.embedWebView = embedWebView;
    this.parentView = parentView;
    this.keyPointsContainer = keyPointsContainer;
    this.timeInfoView = timeInfoView;
    this.rvTopStories = rvTopStories;
    this.rvBottomStories = rvBottomStories;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind sees this layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.layout_primary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimarySectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. Whichever lookup fails leaves id naming that view
    // for the message below the block.
    missingId: {
      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // btnOpen is read from the btn_expand id. Here that view must be an AppCompatButton, or the
      // assignment throws a ClassCastException.
      id = ResourceIds.btn_expand;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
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

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // idPrimaryContainer comes from the cl_content_container id. The view there must be a
      // FrameLayout for the assignment to succeed.
      id = ResourceIds.cl_content_container;
      FrameLayout idPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (idPrimaryContainer == null) {
        break missingId;
      }

      // embedWebView comes from the web_view id and is typed as the platform WebView.
      id = ResourceIds.web_view;
      WebView embedWebView = ViewBindings.findChildViewById(rootView, id);
      if (embedWebView == null) {
        break missingId;
      }

      // parentView comes from the parent_layout id and is kept as a plain View, so any view type
      // with that id is accepted.
      id = ResourceIds.parent_layout;
      View parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // keyPointsContainer comes from the ll_key_points id and must be a FrameLayout.
      id = ResourceIds.ll_key_points;
      FrameLayout keyPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyPointsContainer == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // The two story lists are separate RecyclerViews. rv_top_stories feeds rvTopStories.
      id = ResourceIds.rv_top_stories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStories == null) {
        break missingId;
      }

      // rvBottomStories comes from the rv_thumbnail_stories id.
      id = ResourceIds.rv_thumbnail_stories;
      RecyclerView rvBottomStories = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomStories == null) {
        break missingId;
      }

      // The divider is checked last, so it is reported only when every other view was found.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The fourteen views are passed in constructor order. The cast assumes the layout root is a
      // ConstraintLayout.
      return new PrimarySectionBinding((ConstraintLayout) rootView, ivImage, btnOpen, tvTitle, tvCategory, tvIndicator, videoContainer, idPrimaryContainer, embedWebView, parentView, keyPointsContainer, timeInfoView, rvTopStories, rvBottomStories, divider);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
