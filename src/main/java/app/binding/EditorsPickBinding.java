/*
 * Holds six views of an already inflated item: a play container, three text views for title,
 * longest title and time, and two images. bind resolves the six children in a fixed order from the
 * given root, which it stores as a plain View without any cast. The public constructor allows
 * building an instance from views obtained some other way.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_editors_pick: the root and the views its adapter reads, looked up by id.
 */
public final class EditorsPickBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View clPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate TextView from tvTitle, found under its own tv_longest_title id; bind requires both
   * to exist.
   */
  @NonNull
  public final TextView tvLongestTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView icPlay;

  public EditorsPickBinding(@NonNull View rootView, @NonNull View clPlay, @NonNull TextView tvTitle, @NonNull TextView tvLongestTitle, @NonNull TextView tvTime, @NonNull ImageView ivImage, @NonNull ImageView icPlay) {
    this.rootView = rootView;
    this.clPlay = clPlay;
    this.tvTitle = tvTitle;
    this.tvLongestTitle = tvLongestTitle;
    this.tvTime = tvTime;
    this.ivImage = ivImage;
    this.icPlay = icPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static EditorsPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_play;
      // Typed as a plain View, so any view class is accepted under cl_play. The TextView and
      // ImageView lookups below fail with ClassCastException if the found view has another class.
      View clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_longest_title;
      TextView tvLongestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      return new EditorsPickBinding(rootView, clPlay, tvTitle, tvLongestTitle, tvTime, ivImage, icPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, for example one ending in
    // id/tv_time when only the time view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
