/*
 * Wraps an already inflated registration header so callers get its cancel button as a typed field.
 * Only bind is offered, so the layout must be inflated elsewhere and its root handed in. bind
 * looks the button up once and keeps the reference for as long as the binding exists.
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

/** Typed references for layout_header_registration.xml: the views the code reads. */
public final class HeaderRegistrationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnCancel;

  private HeaderRegistrationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still names
    // the view that could not be found.
    missingId: {
      id = ResourceIds.btn_cancel;
      android.widget.Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new HeaderRegistrationBinding((android.widget.LinearLayout) rootView, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
