/*
 * Binds the forgot screen rooted at a LinearLayout. Two of its views, a close bar and a loading
 * container, are wrapped in their own nested bindings. The rest are plain views: a form layout
 * with an email input and btScend, a success layout with a reset-email label and btRetry, and a
 * failure result view. bind checks nine views in a fixed order and builds each nested binding
 * right after its view is found, so a failure stops before later nested bindings are made. Both
 * inflate overloads end in bind.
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

/** Typed references for fragment_forgot.xml: the views the code reads. */
public final class ForgotBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Built by CloseBarBinding.bind from the v_page view, not from rootView, so its lookups are
   * confined to that included layout.
   */
  @NonNull
  public final CloseBarBinding vPage;

  @NonNull
  public final android.view.View formLayout;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout inputEmail;

  /**
   * The field keeps the id's spelling, bt_scend.
   */
  @NonNull
  public final android.widget.Button btScend;

  @NonNull
  public final android.view.View successLayout;

  @NonNull
  public final android.widget.TextView tvResetEmail;

  @NonNull
  public final android.widget.Button btRetry;

  /**
   * Built by LoadingContainerBinding.bind from the view found under the loading id.
   */
  @NonNull
  public final LoadingContainerBinding loading;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOResultLayout failure;

  /**
   * Parameter order is the order in which bind finds the views. A new view must be added in the
   * same position in bind's return call.
   */
  private ForgotBinding(@NonNull android.widget.LinearLayout rootView, @NonNull CloseBarBinding vPage, @NonNull android.view.View formLayout, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout inputEmail, @NonNull android.widget.Button btScend, @NonNull android.view.View successLayout, @NonNull android.widget.TextView tvResetEmail, @NonNull android.widget.Button btRetry, @NonNull LoadingContainerBinding loading, @NonNull com.pririfen.ui.custom_view.SSOResultLayout failure) {
    this.rootView = rootView;
    this.vPage = vPage;
    this.formLayout = formLayout;
    this.inputEmail = inputEmail;
    this.btScend = btScend;
    this.successLayout = successLayout;
    this.tvResetEmail = tvResetEmail;
    this.btRetry = btRetry;
    this.loading = loading;
    this.failure = failure;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the
    // LinearLayout root, not the parent.
    View root = inflater.inflate(LayoutResources.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.v_page;
      View vPageView = ViewBindings.findChildViewById(rootView, id);
      if (vPageView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, form_layout is never
      // checked.
      CloseBarBinding vPage = CloseBarBinding.bind(vPageView);
      id = ResourceIds.form_layout;
      android.view.View formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      id = ResourceIds.input_email;
      com.pririfen.ui.custom_view.SSOTextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      id = ResourceIds.bt_scend;
      android.widget.Button btScend = ViewBindings.findChildViewById(rootView, id);
      if (btScend == null) {
        break missingId;
      }
      id = ResourceIds.success_layout;
      android.view.View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      id = ResourceIds.tv_reset_email;
      android.widget.TextView tvResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResetEmail == null) {
        break missingId;
      }
      id = ResourceIds.bt_retry;
      android.widget.Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }
      id = ResourceIds.loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Created only after the seven earlier lookups have succeeded. failure is still checked
      // afterwards.
      LoadingContainerBinding loading = LoadingContainerBinding.bind(loadingView);
      id = ResourceIds.failure;
      com.pririfen.ui.custom_view.SSOResultLayout failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      return new ForgotBinding((android.widget.LinearLayout) rootView, vPage, formLayout, inputEmail, btScend, successLayout, tvResetEmail, btRetry, loading, failure);
    }
    // For example, a layout with every view except failure reaches here with id set to failure,
    // after both nested bindings were built and then dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
