/*
 * Binds the credentials form of fragment_credentials to typed fields: back button, email, password
 * and confirm-password inputs, the password advisory text, a continue button, and the cancel and
 * loading includes. inflate builds the view tree and always hands its root to bind. bind looks
 * views up in that order, wrapping each include in its own binding once found, and throws a
 * NullPointerException naming the first id it can't find, so a returned binding never has a null
 * field.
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

/** Typed references for fragment_credentials.xml: the views the code reads. */
public final class FragmentCredentialsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout emailInput;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout passwordInput;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout confirmPasswordInput;

  /**
   * HtmlTextView holding the password advisory; bind only requires that a view of this type with
   * tv_password_advisory exists.
   */
  @NonNull
  public final com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * Binding of the included cancel layout, built by CancelTermConditionBinding.bind, the same
   * binding type the consents screen uses for its header.
   */
  @NonNull
  public final CancelTermConditionBinding cancelLayout;

  /**
   * Binding of the included loading view, built by LoadingViewBinding.bind.
   */
  @NonNull
  public final LoadingViewBinding loadingLayout;

  /**
   * Private, so bind is the only way to get an instance, and only after all eight lookups succeed.
   */
  private FragmentCredentialsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View backButton, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout emailInput, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout passwordInput, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout confirmPasswordInput, @NonNull com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory, @NonNull android.widget.Button continueButton, @NonNull CancelTermConditionBinding cancelLayout, @NonNull LoadingViewBinding loadingLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.tvPasswordAdvisory = tvPasswordAdvisory;
    this.continueButton = continueButton;
    this.cancelLayout = cancelLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that inflate returns this layout's root rather than the parent;
    // attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break the error path names exactly the
    // missing view.
    int id;
    // A failed lookup breaks out here, skipping the construction below and going straight to the
    // exception.
    missingId: {
      id = ResourceIds.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = ResourceIds.email_input;
      // The generic findChildViewById result is assigned to the declared type without a check; a
      // view of another type with this id fails with ClassCastException.
      com.pririfen.ui.custom_view.SSOTextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = ResourceIds.password_input;
      com.pririfen.ui.custom_view.SSOTextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = ResourceIds.confirm_password_input;
      com.pririfen.ui.custom_view.SSOTextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }
      id = ResourceIds.tv_password_advisory;
      com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAdvisory == null) {
        break missingId;
      }
      id = ResourceIds.continue_button;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = ResourceIds.cancel_layout;
      View cancelLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayoutView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so CancelTermConditionBinding.bind never receives a
      // missing view.
      CancelTermConditionBinding cancelLayout = CancelTermConditionBinding.bind(cancelLayoutView);
      id = ResourceIds.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingViewBinding loadingLayout = LoadingViewBinding.bind(loadingLayoutView);
      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentCredentialsBinding((android.widget.LinearLayout) rootView, backButton, emailInput, passwordInput, confirmPasswordInput, tvPasswordAdvisory, continueButton, cancelLayout, loadingLayout);
    }
    // Maps the numeric id back to its resource name for the message; if loading_layout is the one
    // missing, the message ends with id/loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
