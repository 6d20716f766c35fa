/*
 * Binds the featured story item on the home screen. It exposes a lead story with image, category,
 * title, brief and time info, two story lists, and a video area holding a FrameLayout, a WebView
 * and a separate video view. The inflate overloads create the item layout and pass its root to
 * bind, which finds all thirteen children in a fixed order and fails on the first absent one. Each
 * field is set exactly once in the constructor, so a binding either has all of its views or is
 * never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class HomeFeaturedStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Found under bt_more and typed as plain View, so the layout may use any widget class for it.
   */
  @NonNull
  public final View more;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBrief;

  /**
   * The lookup result is assigned to TimeInfoView, so a view of another class under time_info_view
   * fails with ClassCastException inside bind rather than with the missing-view error.
   */
  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final AppCompatTextView tvIndicator;

  /**
   * rvTop is bound to rv_top_stories and rvBottom to rv_thumbnail_stories.
   */
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * flVideo is the view with id video_container, the same id that HeroBannerGeBinding and
   * HeroVideoBinding store as videoContainer.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final WebView webView;

  /**
   * Kept as plain View, so callers that need player methods must cast it.
   */
  @NonNull
  public final View videoView;

  private HomeFeaturedStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivImage,
      @NonNull View more,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvBrief,
      @NonNull TimeInfoView timeInfoView,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull RecyclerView rvTop,
      @NonNull RecyclerView rvBottom,
      @NonNull FrameLayout flVideo,
      @NonNull WebView webView,
      @NonNull View videoView) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.more = more;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvBrief = tvBrief;
    this.timeInfoView = timeInfoView;
    this.tvIndicator = tvIndicator;
    this.rvTop = rvTop;
    this.rvBottom = rvBottom;
    this.flVideo = flVideo;
    this.webView = webView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below through
    // addView, so bind receives the item root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutResources.item_home_featured_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedStoryBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. If webView is absent, for instance, eleven
    // checks pass and the message names webView's resource.
    int id;
    missingId: {
      id = ResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.bt_more;
      View more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = ResourceIds.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.rv_top_stories;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = ResourceIds.rv_thumbnail_stories;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ResourceIds.brightcove_video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Several neighbours
      // share a type, such as the two RecyclerViews and the AppCompatTextViews, so a swap would
      // still compile and bind the wrong views.
      return new HomeFeaturedStoryBinding((ConstraintLayout) rootView, container, ivImage, more, tvCategory, tvTitle, tvBrief, timeInfoView, tvIndicator, rvTop, rvBottom, flVideo, webView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
