/*
 * Binds a sign-in form: a ConstraintLayout root with two Buttons, three AppCompatImageView icons,
 * two EditText inputs, two Guideline views and one TextView, all required. bind looks up the ten
 * children in the order their fields are passed to the constructor. It stops at the first id with
 * no view and throws a NullPointerException that names it. Callers get only the view references;
 * no listeners or text are set here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final AppCompatImageView signInAppleIcon;

  @NonNull
  public final AppCompatImageView signInFacebookIcon;

  @NonNull
  public final AppCompatImageView signInGoogleIcon;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  /**
   * The two Guideline fields are layout helpers inside the ConstraintLayout; they are bound like
   * any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order matches both the field declaration order and the lookup order in bind, so a
   * new view is simplest to add at the same position in all three.
   */
  public SignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button signInButton,
      @NonNull AppCompatImageView signInAppleIcon,
      @NonNull AppCompatImageView signInFacebookIcon,
      @NonNull AppCompatImageView signInGoogleIcon, @NonNull Button signUpButton,
      @NonNull EditText passwordInput, @NonNull EditText usernameInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signInAppleIcon = signInAppleIcon;
    this.signInFacebookIcon = signInFacebookIcon;
    this.signInGoogleIcon = signInGoogleIcon;
    this.signUpButton = signUpButton;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    // id is set before each lookup and left unchanged at the break, so the exception below names
    // exactly the first missing view. For example, with every view present except et_password, the
    // message ends in the resource name for et_password and et_username is never looked up.
    missingId: {
      id = ResourceIds.bt_sign_in;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = ResourceIds.bt_sign_in_apple;
      AppCompatImageView signInAppleIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInAppleIcon == null) {
        break missingId;
      }

      id = ResourceIds.bt_sign_in_facebook;
      AppCompatImageView signInFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebookIcon == null) {
        break missingId;
      }

      id = ResourceIds.bt_sign_in_google;
      AppCompatImageView signInGoogleIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleIcon == null) {
        break missingId;
      }

      id = ResourceIds.bt_sign_up;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = ResourceIds.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.et_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // This is the last required check; passing it means all ten children were found.
      id = ResourceIds.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view exception.
      return new SignInBinding((ConstraintLayout) rootView, signInButton, signInAppleIcon,
          signInFacebookIcon, signInGoogleIcon, signUpButton, passwordInput, usernameInput,
          guidelineEnd, guidelineStart, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
