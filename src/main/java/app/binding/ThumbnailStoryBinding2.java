/*
 * Binds a LinearLayout root with two optional children and never throws for a missing view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

public final class ThumbnailStoryBinding2 implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout clThumbnailStoryContent;

  public final View divider;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  public final LinearLayout rootLayout;

  public ThumbnailStoryBinding2(
      LinearLayout rootView,
      ConstraintLayout clThumbnailStoryContent,
      View divider,
      LinearLayout rootLayout) {
    this.rootView = rootView;
    this.clThumbnailStoryContent = clThumbnailStoryContent;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no required lookups there is no missing-id path; the only failure is a ClassCastException
   * when the root or the content view has another type.
   */
  public static ThumbnailStoryBinding2 bind(View rootView) {
    // Optional views; either may be null.
    ConstraintLayout clThumbnailStoryContent =
        (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ResourceIds.clThumbnailStoryContent);
    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ResourceIds.divider);
    LinearLayout rootLayout = (LinearLayout) rootView;
    return new ThumbnailStoryBinding2(rootLayout, clThumbnailStoryContent,
        divider, rootLayout);
  }
}
