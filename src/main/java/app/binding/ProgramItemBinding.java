/*
 * Binds a ConstraintLayout root holding a thumbnail, two text views and a divider. bind looks up
 * the four children by id in order, and the first missing one ends the lookup with a
 * NullPointerException naming its resource; otherwise the constructor stores them unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ResourceIds;

public final class ProgramItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A plain View, since bind looks it up without any cast; unlike in RelatedArticleBinding, it is
   * required here.
   */
  public final View divider;

  public final ShapeableImageView ivThumbnail;

  public final TextView tvProgramName;

  public final TextView tvTitle;

  public ProgramItemBinding(
      ConstraintLayout rootView,
      View divider,
      ShapeableImageView ivThumbnail,
      TextView tvProgramName,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivThumbnail = ivThumbnail;
    this.tvProgramName = tvProgramName;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgramItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The divider is checked first, so a layout missing it reports divider even if other views
      // are also absent.
      id = ResourceIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      ShapeableImageView ivThumbnail = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_program_name;
      TextView tvProgramName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last and fails with ClassCastException for
      // another root type.
      return new ProgramItemBinding((ConstraintLayout) rootView, divider, ivThumbnail, tvProgramName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
