/*
 * Binds layout_cancel_term_condition: a LinearLayout root with one required cancel button.
 * AutoSignupPopupBinding calls bind on the view it finds for layout_cancel_term_condition, so that
 * view becomes the root here.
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

/** Typed references for layout_cancel_term_condition.xml: the views the code reads. */
public final class CancelTermConditionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button cancelButton;

  private CancelTermConditionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTermConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_button is the only lookup, so any failure message names it. When reached from
      // AutoSignupPopupBinding, this exception leaves that class's bind before its check boxes are
      // looked up.
      id = ResourceIds.cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Requires a LinearLayout root.
      return new CancelTermConditionBinding((android.widget.LinearLayout) rootView, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
