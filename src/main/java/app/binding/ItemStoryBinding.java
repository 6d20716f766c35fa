/*
 * Builds typed view references for a story list item. inflate creates the tree from
 * LayoutResources.item_story and hands its root to bind. bind finds eight required views by id in
 * a fixed order and gives them to the private constructor. The constructor stores the time info
 * view under two field names. Each field of a returned binding is set. The first missing view ends
 * binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final TimeInfoView timeInfo;

  /** The same view as timeInfo, under the name some callers use. */
  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final AppCompatImageView ivOptions;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatButton btnPlay,
      @NonNull TimeInfoView timeInfo,
      @NonNull AppCompatImageView ivOptions) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvIndicator = tvIndicator;
    this.ivImage = ivImage;
    this.icPlay = icPlay;
    this.btnPlay = btnPlay;
    this.timeInfo = timeInfo;
    // timeInfoView aliases timeInfo, so both fields hold the same TimeInfoView and updates through
    // either one reach the same view.
    this.timeInfoView = timeInfo;
    this.ivOptions = ivOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the LayoutParams. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutResources.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the missing view. For
      // example, a layout lacking tv_indicator stops there with id equal to
      // ResourceIds.tv_indicator.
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

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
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

      // The bt_play view is stored as btnPlay.
      id = ResourceIds.bt_play;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      // The time_info_view id fills timeInfo, and the constructor copies it into timeInfoView as
      // well.
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only reached after all eight lookups succeed, and it
      // throws ClassCastException for another root type.
      return new ItemStoryBinding((ConstraintLayout) rootView, tvCategory, tvTitle, tvIndicator, ivImage, icPlay, btnPlay, timeInfo, ivOptions);
    }
    // The name comes back in package:type/entry form, for example ending in id/iv_options when the
    // options icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
