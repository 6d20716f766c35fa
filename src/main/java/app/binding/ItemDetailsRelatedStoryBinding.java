/*
 * Inflates or wraps a related-story item with a thumbnail, a title text and a play icon. bind
 * finds the three children under the root in the order thumbnail, title, play icon; the first null
 * ends the search and becomes the message of a NullPointerException. The root is cast to
 * ConstraintLayout, so another root type fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemDetailsRelatedStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final AppCompatImageView icPlay;

  private ItemDetailsRelatedStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull HtmlTextView tvTitle,
      @NonNull AppCompatImageView icPlay) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.icPlay = icPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach, so it returns the
    // item root; attaching follows only if asked, and then needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_details_related_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRelatedStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path after the block always knows which
    // one failed.
    missingId: {
      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      return new ItemDetailsRelatedStoryBinding((ConstraintLayout) rootView, ivThumbnail, tvTitle, icPlay);
    }
    // Example: a layout without ic_play passes the first two checks, breaks at the third, and this
    // line resolves ic_play to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
