/*
 * Binds the success layout, a LinearLayout root holding an included registration header and a
 * continue button. inflate creates the layout and delegates to bind. bind finds the header view,
 * wraps it in a HeaderRegistrationBinding, then finds the button. Either missing view ends in a
 * NullPointerException naming it.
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

/** Typed references for fragment_success.xml: the views the code reads. */
public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final HeaderRegistrationBinding headerRegistration;

  @NonNull
  public final android.widget.Button btnContinue;

  private FragmentSuccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull HeaderRegistrationBinding headerRegistration, @NonNull android.widget.Button btnContinue) {
    this.rootView = rootView;
    this.headerRegistration = headerRegistration;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header_registration;
      // The include is found as a plain View and then handed to HeaderRegistrationBinding.bind,
      // which builds the nested binding from it.
      View headerRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (headerRegistrationView == null) {
        break missingId;
      }
      // The nested binding is created before the button lookup, so anything
      // HeaderRegistrationBinding.bind throws comes out before the button is checked.
      HeaderRegistrationBinding headerRegistration = HeaderRegistrationBinding.bind(headerRegistrationView);
      id = ResourceIds.btn_continue;
      android.widget.Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      return new FragmentSuccessBinding((android.widget.LinearLayout) rootView, headerRegistration, btnContinue);
    }
    // Reached only through a break, with id set to the header or the button id, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
