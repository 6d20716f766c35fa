/*
 * Inflates or wraps the podcast item of a details screen and exposes its audio title, header,
 * thumbnail and Media3 PlayerView. Both inflate overloads end in bind, which resolves these four
 * children in that order; a missing one stops the search and is reported by name in a
 * NullPointerException. The root view is cast to ConstraintLayout, so the layout's top element
 * must be that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemDetailsPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * Only the view reference is held; this binding attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  private ItemDetailsPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAudioTitle,
      @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.tvAudioTitle = tvAudioTitle;
    this.tvHeader = tvHeader;
    this.ivThumbnail = ivThumbnail;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the item root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(LayoutResources.item_details_podcast, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_audio_title;
      AppCompatTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all four ids resolved.
      id = ResourceIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ItemDetailsPodcastBinding((ConstraintLayout) rootView, tvAudioTitle, tvHeader, ivThumbnail, playerView);
    }
    // For instance, if player_view is absent, id still equals it here and getResourceName yields
    // its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
