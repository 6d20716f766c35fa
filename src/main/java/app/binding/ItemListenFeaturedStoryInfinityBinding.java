/*
 * Binds the infinity featured story item: a ConstraintLayout holding an options icon, a nested
 * RecyclerView, an image, a title and a TimeInfoView, all required. inflate always routes through
 * bind, which looks up the five ids in that order, stops at the first missing one and throws with
 * its resource name. The binding only exposes the RecyclerView and sets neither an adapter nor a
 * layout manager on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemListenFeaturedStoryInfinityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOptions;

  /**
   * Found by the id recyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TimeInfoView timeInfoView;

  private ItemListenFeaturedStoryInfinityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOptions,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView timeInfoView) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.recyclerView = recyclerView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.timeInfoView = timeInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching happens through addView and
   * fails on a null parent when attachToParent is true.
   */
  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_listen_featured_story_infinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenFeaturedStoryInfinityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run options, recyclerView, image, title, time info; with both iv_image and tv_title
    // missing, the message names iv_image, the earlier one.
    missingId: {
      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemListenFeaturedStoryInfinityBinding((ConstraintLayout) rootView, ivOptions, recyclerView, ivImage, tvTitle, timeInfoView);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
