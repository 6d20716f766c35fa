/*
 * Binds a video list item: a play icon, a content image, an options icon, a title and a
 * description under a ConstraintLayout root. bind requires all five, checks them in that order and
 * throws a NullPointerException naming the first id it cannot find. The constructor also copies
 * three of the references into second fields, so both names read the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ShapeableImageView ivContent;

  /** The same view as ivContent, under the name some callers use. */
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TextView tvDescription;

  /** The same view as tvDescription, under the name some callers use. */
  public final TextView briefText;

  @NonNull
  public final TextView tvTitle;

  /** The same view as tvTitle, under the name some callers use. */
  public final TextView titleText;

  /**
   * Only six views are passed in, and the three alias fields are derived from them here. A caller
   * building the binding directly therefore cannot make an alias differ from its source.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icPlay,
      @NonNull ShapeableImageView ivContent, @NonNull AppCompatImageView ivOptions,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.ivContent = ivContent;
    // Assigned from the parameter rather than read back from the field, which gives the same
    // reference. The alias fields carry no @NonNull, but each is non-null whenever its source is.
    this.ivImage = ivContent;
    this.ivOptions = ivOptions;
    this.tvDescription = tvDescription;
    this.briefText = tvDescription;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // Looked up under iv_content; the ivImage alias does no lookup of its own, so the iv_image
      // id plays no part in this binding.
      id = ResourceIds.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoItemBinding((ConstraintLayout) rootView, icPlay, ivContent, ivOptions,
          tvDescription, tvTitle);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
