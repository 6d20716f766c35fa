/*
 * Binds the sign-in screen: back and sign-in buttons, a result layout, email and password input
 * layouts, several texts, an image, a scroll container, and nested bindings for a progress view
 * and a toolbar. bind walks the children in a fixed order, breaking to a single throw that names
 * the first required id it could not find. The two guidelines are looked up without a check and
 * are the only nullable fields. Nested bindings are built as soon as their host view is found,
 * before later required views are checked.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.SSOResultLayout;
import com.pririfen.ui.custom_view.SSOTextInputLayout;

public final class SignInBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final SSOResultLayout resultLayout;

  /**
   * Null when the layout has no guidelineEnd child; the same holds for guidelineStart below.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivMepass;

  /**
   * A binding rather than a view; the progress view's own children are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding progressBinding;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SSOTextInputLayout tilEmail;

  @NonNull
  public final SSOTextInputLayout tilPassword;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final HtmlTextView tvPasswordAdvisory;

  @NonNull
  public final TextView tvSignIn;

  public SignInBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnSignIn, @NonNull SSOResultLayout resultLayout,
      @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @NonNull AppCompatImageView ivMepass, @NonNull LayoutProgressBinding progressBinding,
      @NonNull ScrollView scrollContainer, @NonNull SSOTextInputLayout tilEmail,
      @NonNull SSOTextInputLayout tilPassword, @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView tvForgetPassword, @NonNull HtmlTextView tvPasswordAdvisory,
      @NonNull TextView tvSignIn) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSignIn = btnSignIn;
    this.resultLayout = resultLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMepass = ivMepass;
    this.progressBinding = progressBinding;
    this.scrollContainer = scrollContainer;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbarBinding = toolbarBinding;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordAdvisory = tvPasswordAdvisory;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout; the cast runs only after all twelve required lookups and
   * both nested bind calls succeed, so missing views are reported first.
   */
  @NonNull
  public static SignInBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = ResourceIds.cl_result_layout;
      SSOResultLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // Guidelines are optional and may be null.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, ResourceIds.guidelineEnd);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, ResourceIds.guidelineStart);

      // id is set afresh here; the guideline lookups left it at ResourceIds.cl_result_layout,
      // which is never reported because those lookups cannot break.
      id = ResourceIds.iv_mepass;
      AppCompatImageView ivMepass = ViewBindings.findChildViewById(rootView, id);
      if (ivMepass == null) {
        break missingId;
      }

      id = ResourceIds.progress_view;
      // The found view is handed to LayoutProgressBinding.bind rather than stored directly. The toolbar
      // view below is handled the same way with ToolbarBinding.bind.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Exceptions from LayoutProgressBinding.bind are not caught here, so they propagate out of
      // this method ahead of the checks for scroll_container and the views after it.
      LayoutProgressBinding progressBinding = LayoutProgressBinding.bind(progressView);

      id = ResourceIds.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ResourceIds.til_email;
      SSOTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = ResourceIds.til_password;
      SSOTextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the progress view, the toolbar is bound immediately, so the last three text views
      // are checked only if ToolbarBinding.bind returns normally.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = ResourceIds.tv_forget_password;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = ResourceIds.tv_password_advisory;
      HtmlTextView tvPasswordAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAdvisory == null) {
        break missingId;
      }

      id = ResourceIds.tv_signin;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The guideline references go in as found, null or not; every other argument has passed its
      // null check.
      return new SignInBinding2((ConstraintLayout) rootView, btnBack, btnSignIn, resultLayout,
          guidelineEnd, guidelineStart, ivMepass, progressBinding, scrollContainer, tilEmail,
          tilPassword, toolbarBinding, tvForgetPassword, tvPasswordAdvisory, tvSignIn);
    }
    // Example: with every view present except tv_password_advisory, id is
    // ResourceIds.tv_password_advisory and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
