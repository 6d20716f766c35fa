/*
 * Binds the sign-in screen from fragment_default_sign_in and builds child bindings for the
 * sections that come from included layouts. bind walks the ids in a fixed order. For a plain view
 * it keeps the view it found. For an included section it finds that section's root by id and
 * immediately passes it to the matching binding's own bind. The finished object exposes a tree of
 * bindings whose roots all lie under this screen's LinearLayout root.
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

/** Typed references for fragment_default_sign_in.xml: the views the code reads. */
public final class DefaultSignInBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Kept as a plain View, so only generic View behaviour, such as click listeners, is available
   * without a cast.
   */
  @NonNull
  public final android.view.View backButton;

  /**
   * These nested bindings do their own child lookups; this class only checks that each included
   * root exists before delegating.
   */
  @NonNull
  public final EmailSigninButtonBinding emailButton;

  @NonNull
  public final FacebookSigninButtonBinding facebookButton;

  @NonNull
  public final GoogleSigninButtonBinding googleButton;

  @NonNull
  public final AppleSigninButtonBinding appleButton;

  @NonNull
  public final AutoSignupPopupBinding autoSignupPopup;

  /**
   * Unlike its neighbours, this is stored as the found view itself rather than wrapped in a nested
   * binding.
   */
  @NonNull
  public final com.pririfen.ui.custom_view.SSOResultLayout signInConfirm;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private DefaultSignInBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View backButton, @NonNull EmailSigninButtonBinding emailButton, @NonNull FacebookSigninButtonBinding facebookButton, @NonNull GoogleSigninButtonBinding googleButton, @NonNull AppleSigninButtonBinding appleButton, @NonNull AutoSignupPopupBinding autoSignupPopup, @NonNull com.pririfen.ui.custom_view.SSOResultLayout signInConfirm, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailButton = emailButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.appleButton = appleButton;
    this.autoSignupPopup = autoSignupPopup;
    this.signInConfirm = signInConfirm;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater uses parent only for layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.fragment_default_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = ResourceIds.email_button;
      // Checking the included root before calling the nested bind keeps the error message pointing
      // at the include's id. Any exception thrown by a nested bind propagates out of this method
      // unchanged and ends the lookups that follow it.
      View emailButtonView = ViewBindings.findChildViewById(rootView, id);
      if (emailButtonView == null) {
        break missingId;
      }
      EmailSigninButtonBinding emailButton = EmailSigninButtonBinding.bind(emailButtonView);
      id = ResourceIds.facebook_button;
      View facebookButtonView = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtonView == null) {
        break missingId;
      }
      FacebookSigninButtonBinding facebookButton = FacebookSigninButtonBinding.bind(facebookButtonView);
      id = ResourceIds.google_button;
      View googleButtonView = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonView == null) {
        break missingId;
      }
      GoogleSigninButtonBinding googleButton = GoogleSigninButtonBinding.bind(googleButtonView);
      id = ResourceIds.apple_button;
      View appleButtonView = ViewBindings.findChildViewById(rootView, id);
      if (appleButtonView == null) {
        break missingId;
      }
      AppleSigninButtonBinding appleButton = AppleSigninButtonBinding.bind(appleButtonView);
      id = ResourceIds.auto_signup_popup;
      View autoSignupPopupView = ViewBindings.findChildViewById(rootView, id);
      if (autoSignupPopupView == null) {
        break missingId;
      }
      AutoSignupPopupBinding autoSignupPopup = AutoSignupPopupBinding.bind(autoSignupPopupView);
      id = ResourceIds.sign_in_confirm;
      // Typed as the custom view class, so the generic lookup returns it already cast. A view of
      // another class under this id would fail with ClassCastException at this assignment.
      com.pririfen.ui.custom_view.SSOResultLayout signInConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signInConfirm == null) {
        break missingId;
      }
      id = ResourceIds.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);
      // Every nested binding has been built by this point, so a missing view anywhere in the walk
      // leaves no partially filled instance behind.
      return new DefaultSignInBinding((android.widget.LinearLayout) rootView, backButton, emailButton, facebookButton, googleButton, appleButton, autoSignupPopup, signInConfirm, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
