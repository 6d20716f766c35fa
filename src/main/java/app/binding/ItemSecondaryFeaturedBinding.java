/*
 * Builds typed view references for the secondary featured story item. inflate creates the tree
 * from LayoutResources.item_watch_secondary_featured_story and hands its root to bind. bind finds
 * eight required views in a fixed order: share, image and play icons, video container, category,
 * title, brief and time info. bind then passes them to the private constructor with the root cast
 * to LinearLayout. The constructor also looks up overlay and clContent on the root without
 * checking them. The required fields are always set on a returned binding, while those two may be
 * null. The first missing required view throws a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemSecondaryFeaturedBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final View overlay;

  /**
   * Found from cl_content_container in the constructor. It is null when the layout has no such
   * view, because nothing checks it.
   */
  public final View clContent;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final TimeInfoView timeInfoView;

  private ItemSecondaryFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView icPlay,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvBrief,
      @NonNull TimeInfoView timeInfoView) {
    this.rootView = rootView;
    // These two lookups use findViewById on the root, which also tests the root itself. Unlike the
    // lookups in bind, neither can make binding fail.
    this.overlay = rootView.findViewById(ResourceIds.v_gradient);
    this.clContent = rootView.findViewById(ResourceIds.cl_content_container);
    this.ivShare = ivShare;
    this.ivImage = ivImage;
    this.icPlay = icPlay;
    this.videoContainer = videoContainer;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvBrief = tvBrief;
    this.timeInfoView = timeInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for LayoutParams. attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(LayoutResources.item_watch_secondary_featured_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, say, ic_play is missing, the block breaks with id
    // equal to ResourceIds.ic_play, and the five lookups after it are skipped.
    missingId: {
      id = ResourceIds.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      // The inferred type is FrameLayout, so a view of an unrelated class under video_container
      // throws ClassCastException rather than returning null.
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

      id = ResourceIds.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      // This is the last required lookup. Its id is time_info_view, though the field is named
      // timeInfoView.
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemSecondaryFeaturedBinding((LinearLayout) rootView, ivShare, ivImage, icPlay, videoContainer, tvCategory, tvTitle, tvBrief, timeInfoView);
    }
    // The message gives the full resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
