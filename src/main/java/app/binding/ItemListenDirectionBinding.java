/*
 * Binds the listen direction item, a ConstraintLayout with a content image, a title, a
 * TimeInfoView, a play icon and an options icon, all required. Both inflate overloads end in bind,
 * which resolves the five ids in that order and throws on the first one missing. A returned
 * binding therefore has no null field, and the caller fills and wires the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemListenDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view with id time_info_view must be a TimeInfoView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TimeInfoView timeInfoView;

  /**
   * Filled from the id ic_play.
   */
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView ivOptions;

  private ItemListenDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView timeInfoView,
      @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatImageView ivOptions) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
    this.timeInfoView = timeInfoView;
    this.icPlay = icPlay;
    this.ivOptions = ivOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemListenDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_listen_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenDirectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed id behind for the message below.
    missingId: {
      id = ResourceIds.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new ItemListenDirectionBinding((ConstraintLayout) rootView, ivContent, tvTitle, timeInfoView, icPlay, ivOptions);
    }
    // The resource name of the missing id makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
