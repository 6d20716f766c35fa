/*
 * Binds a playlist episode item with a ConstraintLayout root: a play button, name and title
 * labels, a TimeInfoView, an image, an icon and a now-playing view. bind checks the seven views in
 * a fixed order and passes them to the constructor. The constructor also searches for the time
 * info view a second time, filling timeInfoView through findViewById on the root. Both inflate
 * overloads inflate the item layout and end in bind.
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

public final class EpisodeBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final TimeInfoView timeInfoView;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is the required lookup for time_info_view made in bind. The constructor fills
   * timeInfoView from the same id.
   */
  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as a plain View, so a view of any class carrying the g_now_playing id satisfies bind.
   */
  @NonNull
  public final View gNowPlaying;

  private EpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton playButton,
      @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView timeInfo,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivIcon,
      @NonNull View gNowPlaying) {
    this.rootView = rootView;
    // Runs after rootView is assigned and searches the tree from the root. bind only reaches the
    // constructor once time_info_view has been found under that root.
    this.timeInfoView = rootView.findViewById(ResourceIds.time_info_view);
    this.playButton = playButton;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.timeInfo = timeInfo;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.gNowPlaying = gNowPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached here, so the returned view
    // is the item root that bind casts to ConstraintLayout.
    View root = inflater.inflate(LayoutResources.item_episode_program_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, a layout lacking iv_icon fails after five successful lookups, with iv_icon in the
    // message.
    missingId: {
      id = ResourceIds.bt_play;
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.g_now_playing;
      View gNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (gNowPlaying == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast fails if the root is not
      // a ConstraintLayout.
      return new EpisodeBinding((ConstraintLayout) rootView, playButton, tvName, tvTitle, timeInfo, ivImage, ivIcon, gNowPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
