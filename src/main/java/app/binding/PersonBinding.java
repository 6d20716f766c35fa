/*
 * Binds a person row whose root is kept as a plain View, so bind needs no cast and accepts any
 * root type. Six children are looked up in order and each is required: an image, an info
 * ConstraintLayout, an options icon and three text views. The first one missing ends bind with a
 * NullPointerException naming it. The constructor stores the three text views again under
 * tv-prefixed names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot gives callers no layout-specific methods
   * without a cast.
   */
  public final View rootView;

  public final AppCompatImageView image;

  public final ConstraintLayout infoLayout;

  public final AppCompatImageView options;

  public final TextView name;

  /** The same view as name, under the name some callers use. */
  public final TextView tvName;

  public final TextView releaseDate;

  /** The same view as releaseDate, under the name some callers use. */
  public final TextView tvReleaseDate;

  public final TextView subHead;

  /** The same view as subHead, under the name some callers use. */
  public final TextView tvSubHead;

  public PersonBinding(View rootView, AppCompatImageView image,
      ConstraintLayout infoLayout, AppCompatImageView options,
      TextView name, TextView releaseDate, TextView subHead) {
    this.rootView = rootView;
    this.image = image;
    this.infoLayout = infoLayout;
    this.options = options;
    this.name = name;
    this.tvName = name;
    this.releaseDate = releaseDate;
    this.tvReleaseDate = releaseDate;
    this.subHead = subHead;
    this.tvSubHead = subHead;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PersonBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so the throw below can name whichever child was absent.
    missingId: {
      id = ResourceIds.appCompatImageView;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.constraintLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.tv_release_date;
      TextView releaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_head;
      TextView subHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHead == null) {
        break missingId;
      }

      // Passes rootView uncast, matching the View-typed field.
      return new PersonBinding(rootView, image, infoLayout, options, name, releaseDate, subHead);
    }
    // Only reached through a break, so id always holds the ID of a child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
