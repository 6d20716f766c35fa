/*
 * Inflates or binds the player layout and exposes its eight required views under names that differ
 * from their resource ids. inflate delegates to bind, which looks each id up in order. The first
 * id that is not found becomes the resource name in a NullPointerException, so a returned binding
 * never holds null fields. The root is cast to ConstraintLayout at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Immutable holder. Every field is set once by the private constructor, which only bind calls.
 */
public final class FragmentMeListenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from view_bottom. The field name does not match the id, so search by the id when editing
   * the layout.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound from seek_bar. As with the other renamed fields, bt_refresh, iv_share, tv_sub_head and
   * tv_player_title feed refreshButton, shareButton, subtitleText and titleText.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  private FragmentMeListenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView,
      @NonNull AppCompatImageView ivPlayPause,
      @NonNull ProgressBar pbLoading,
      @NonNull AppCompatImageView refreshButton,
      @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.ivPlayPause = ivPlayPause;
    this.pbLoading = pbLoading;
    this.refreshButton = refreshButton;
    this.shareButton = shareButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeListenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentMeListenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself while still taking
    // layout params from parent. The manual addView then attaches that same root.
    View root = inflater.inflate(LayoutResources.fragment_me_listen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeListenPlayerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path can name the id that failed.
    int id;
    missingId: {
      id = ResourceIds.view_bottom;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = ResourceIds.iv_play_pause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = ResourceIds.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ResourceIds.bt_refresh;
      AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_share;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_head;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.tv_player_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.seek_bar;
      AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Lookup order decides which missing view is reported first: with both iv_share and seek_bar
      // absent, the message names iv_share.
      return new FragmentMeListenPlayerBinding((ConstraintLayout) rootView, anchorView, ivPlayPause, pbLoading, refreshButton, shareButton, subtitleText, titleText, volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
