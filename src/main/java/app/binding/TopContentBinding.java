/*
 * Offers only bind, so the header must already be inflated by its caller. The root may be any
 * ViewGroup, because it is cast to that type and not to a specific layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

/**
 * Binds item_program_details_top_content: the programme details header (picture, programme name, title). Every view is required: bind throws naming the first id it cannot find.
 */
public final class TopContentBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so instances can also be made without bind, in which case the views are never checked
   * against the layout.
   */
  public TopContentBinding(@NonNull ViewGroup rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvProgramName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvProgramName = tvProgramName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TopContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the exception below reports the view that failed;
      // e.g. a header with a thumbnail but no tv_program_name throws naming tv_program_name.
      id = ResourceIds.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      id = ResourceIds.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }
      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // A root that is not a ViewGroup never gets here: findChildViewById returns null for it, so
      // the first lookup already fails.
      return new TopContentBinding((ViewGroup) rootView, ivThumbnail, tvProgramName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
