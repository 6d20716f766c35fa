/*
 * Builds typed references to the login screen's views, either by inflating fragment_login itself
 * or by binding a root the caller supplies. The inflate methods funnel into bind. bind checks each
 * required id in turn and, for the two includes, immediately wraps the found view in its own
 * binding class. The first id that cannot be found becomes the resource name in a
 * NullPointerException, so a returned binding always has every field set.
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

/** Typed references for fragment_login.xml: the views the code reads. */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound from the include with id toolbar; the nested binding owns the lookups inside that
   * include.
   */
  @NonNull
  public final ToolbarActionBinding toolbarBinding;

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout tilEmail;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout tilPassword;

  @NonNull
  public final com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory;

  @NonNull
  public final android.widget.Button btnSignIn;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOResultLayout resultLayout;

  @NonNull
  public final ProgressLayoutBinding progressBinding;

  private FragmentLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ToolbarActionBinding toolbarBinding, @NonNull android.view.View btnBack, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout tilEmail, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout tilPassword, @NonNull com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory, @NonNull android.widget.Button btnSignIn, @NonNull android.widget.TextView tvForgetPassword, @NonNull com.pririfen.ui.custom_view.SSOResultLayout resultLayout, @NonNull ProgressLayoutBinding progressBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.btnBack = btnBack;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvPasswordAdvisory = tvPasswordAdvisory;
    this.btnSignIn = btnSignIn;
    this.tvForgetPassword = tvForgetPassword;
    this.resultLayout = resultLayout;
    this.progressBinding = progressBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // makes inflate return the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(LayoutResources.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before btn_back and the later views are checked. Any
      // exception from ToolbarActionBinding.bind therefore surfaces before a later missing view
      // would be reported.
      ToolbarActionBinding toolbarBinding = ToolbarActionBinding.bind(toolbarBindingView);
      id = ResourceIds.btn_back;
      android.view.View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = ResourceIds.til_email;
      com.pririfen.ui.custom_view.SSOTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }
      id = ResourceIds.til_password;
      com.pririfen.ui.custom_view.SSOTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }
      id = ResourceIds.tv_password_advisory;
      com.pririfen.ui.custom_view.HtmlTextView tvPasswordAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAdvisory == null) {
        break missingId;
      }
      id = ResourceIds.btn_sign_in;
      android.widget.Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }
      id = ResourceIds.tv_forget_password;
      android.widget.TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }
      id = ResourceIds.result_layout;
      com.pririfen.ui.custom_view.SSOResultLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      id = ResourceIds.progress_binding;
      View progressBindingView = ViewBindings.findChildViewById(rootView, id);
      if (progressBindingView == null) {
        break missingId;
      }
      // The second include is also bound immediately after it is found. It is the last lookup, so
      // every other view has already been confirmed.
      ProgressLayoutBinding progressBinding = ProgressLayoutBinding.bind(progressBindingView);
      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new FragmentLoginBinding((android.widget.LinearLayout) rootView, toolbarBinding, btnBack, tilEmail, tilPassword, tvPasswordAdvisory, btnSignIn, tvForgetPassword, resultLayout, progressBinding);
    }
    // Reached only through a break, since the block otherwise returns. The label and this local
    // share a name, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
