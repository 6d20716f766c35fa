/*
 * Wraps an already inflated close-bar root. bind finds the single ImageView child under iv_close
 * and stores it with the root, which must be a LinearLayout for the cast in bind to succeed. No
 * inflate method is offered, so callers inflate the layout themselves or take the root from an
 * enclosing layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for layout_close_bar.xml: the views the code reads. */
public final class CloseBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  private CloseBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      return new CloseBarBinding((android.widget.LinearLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
