/*
 * Wraps an already inflated toolbar view and looks up its text resize and share views once, so
 * callers reach them through fields instead of repeated lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The article details toolbar: the text size and share buttons. */
public final class LayoutDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivTextResize;

  @NonNull
  public final View ivShare;

  private LayoutDetailsToolbarBinding(@NonNull View rootView, @NonNull View ivTextResize,
      @NonNull View ivShare) {
    this.rootView = rootView;
    this.ivTextResize = ivTextResize;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsToolbarBinding bind(@NonNull View rootView) {
    // findViewById checks the root itself and then its descendants, and neither result is checked
    // here, so an absent id leaves that field null instead of throwing.
    return new LayoutDetailsToolbarBinding(rootView, rootView.findViewById(ResourceIds.iv_text_resize),
        rootView.findViewById(ResourceIds.iv_share));
  }
}
