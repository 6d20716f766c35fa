/*
 * Binds a ConstraintLayout containing a divider view and a FrameLayout content area. bind finds
 * both by id, divider first, and throws naming whichever id is missing first; otherwise it casts
 * the root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout content;

  public ContentFrameBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull FrameLayout content) {
    this.root = root;
    this.divider = divider;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * divider is typed as a plain View, so any view class under that id is accepted; content must be
   * a FrameLayout or the assignment fails with ClassCastException.
   */
  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ContentFrameBinding((ConstraintLayout) rootView, divider, content);
    }
    // If divider is found but fl_content is not, id holds ResourceIds.fl_content and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
