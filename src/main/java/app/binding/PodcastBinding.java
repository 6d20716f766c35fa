/*
 * Inflates or wraps the podcast detail item layout. It holds the category, thumbnail, audio title
 * and description views plus a Media3 PlayerView. bind looks up the five children in a set order
 * and stops at the first missing one, so each failure reports exactly one id. Because every lookup
 * must succeed, a returned binding has every public field non-null.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final PlayerView playerView;

  private PodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatTextView tvAudioTitle,
      @NonNull AppCompatTextView tvDescription,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.ivThumbnail = ivThumbnail;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDescription = tvDescription;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; it is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutResources.word_item_details_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id a failure reports. If both tv_category and player_view were
    // missing, only tv_category would be named.
    missingId: {
      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_audio_title;
      AppCompatTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The PlayerView is required just like the text views, so a layout without a player_view
      // child cannot be bound with this class.
      id = ResourceIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes a ConstraintLayout
      // root.
      return new PodcastBinding((ConstraintLayout) rootView, tvCategory, ivThumbnail, tvAudioTitle, tvDescription, playerView);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
