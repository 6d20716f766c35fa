/*
 * Binds a layout holding a ZoomImageView, an HtmlTextView caption, a duration text and a page
 * text, all under one ConstraintLayout. bind finds the four children in order, stopping at the
 * first missing one and throwing a NullPointerException with its resource name; on success it
 * casts the root and calls the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.ZoomImageView;

public final class ImageCaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ZoomImageView zoomImage;

  @NonNull
  public final HtmlTextView caption;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView page;

  public ImageCaptionBinding(@NonNull ConstraintLayout root, @NonNull ZoomImageView zoomImage,
      @NonNull HtmlTextView caption, @NonNull TextView duration, @NonNull TextView page) {
    this.root = root;
    this.zoomImage = zoomImage;
    this.caption = caption;
    this.duration = duration;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ZoomImageView is looked up under ResourceIds.iv_content, so a layout change must keep
      // that id on it for the field zoomImage to be filled.
      id = ResourceIds.iv_content;
      ZoomImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_caption;
      HtmlTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds.tv_page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      return new ImageCaptionBinding((ConstraintLayout) rootView, zoomImage, caption, duration,
          page);
    }
    // id still holds the failing id, for example ResourceIds.tv_page when the first three views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
