/*
 * Holds the username field, the password field and the sign-up button of the sign-up layout, whose
 * root is a LinearLayout. inflate creates the layout, optionally adds it to a parent and then
 * calls bind. bind is also the entry point for a view that is already inflated. All three views
 * are required, and bind checks them in a fixed order.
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

/** Typed references for fragment_sign_up.xml: the views the code reads. */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText usernameInput;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.Button signUpButton;

  private FragmentSignUpBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText usernameInput, @NonNull android.widget.EditText passwordInput, @NonNull android.widget.Button signUpButton) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflated root, not the
    // parent, reaches bind and its LinearLayout cast.
    View root = inflater.inflate(LayoutResources.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and on a null result the block is left with that id naming
    // the missing view. For example, a layout without the password field fails with the
    // password_input name after the username lookup has succeeded.
    missingId: {
      id = ResourceIds.username_input;
      android.widget.EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }
      id = ResourceIds.password_input;
      android.widget.EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = ResourceIds.sign_up_button;
      android.widget.Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }
      return new FragmentSignUpBinding((android.widget.LinearLayout) rootView, usernameInput, passwordInput, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
