/*
 * Gives typed access to the consents form: its header include, back button, date-of-birth input,
 * two consent checkboxes, terms checkbox and error view, submit button, loading include and result
 * layout. inflate creates the tree from fragment_consents and always ends in bind. bind resolves
 * the views in the same order as the fields are declared and wraps the two includes in their
 * bindings as soon as it finds them. The first absent id stops the lookup with a
 * NullPointerException carrying that resource's name, so a partly filled binding is never
 * returned.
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

/** Typed references for fragment_consents.xml: the views the code reads. */
public final class FragmentConsentsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Binding of the included header layout, created by CancelTermConditionBinding.bind during bind.
   */
  @NonNull
  public final CancelTermConditionBinding header;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final com.pririfen.ui.custom_view.SSODOBInputLayout dob;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox checkbox1;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox checkbox2;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox termsCheckbox;

  /**
   * Plain View reference to the terms error view; bind checks only that it exists, not its type.
   */
  @NonNull
  public final android.view.View termsError;

  @NonNull
  public final android.widget.Button submitButton;

  /**
   * Binding of the included loading view, created by LoadingViewBinding.bind during bind.
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOResultLayout resultLayout;

  /**
   * Private, so instances only come from bind after all ten references have been found.
   */
  private FragmentConsentsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull CancelTermConditionBinding header, @NonNull android.view.View backButton, @NonNull com.pririfen.ui.custom_view.SSODOBInputLayout dob, @NonNull com.pririfen.ui.custom_view.SSOCheckBox checkbox1, @NonNull com.pririfen.ui.custom_view.SSOCheckBox checkbox2, @NonNull com.pririfen.ui.custom_view.SSOCheckBox termsCheckbox, @NonNull android.view.View termsError, @NonNull android.widget.Button submitButton, @NonNull LoadingViewBinding loading, @NonNull com.pririfen.ui.custom_view.SSOResultLayout resultLayout) {
    this.rootView = rootView;
    this.header = header;
    this.backButton = backButton;
    this.dob = dob;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.termsCheckbox = termsCheckbox;
    this.termsError = termsError;
    this.submitButton = submitButton;
    this.loading = loading;
    this.resultLayout = resultLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root, then adds it by hand
    // when asked; this needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that
    // failed.
    int id;
    // Each lookup that returns null breaks out of this block to the single error path after it.
    missingId: {
      id = ResourceIds.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Bound right away; if a later view such as back_button is missing, this header binding is
      // discarded and the exception names back_button.
      CancelTermConditionBinding header = CancelTermConditionBinding.bind(headerView);
      id = ResourceIds.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = ResourceIds.dob;
      com.pririfen.ui.custom_view.SSODOBInputLayout dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }
      id = ResourceIds.checkbox1;
      com.pririfen.ui.custom_view.SSOCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }
      id = ResourceIds.checkbox2;
      com.pririfen.ui.custom_view.SSOCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }
      id = ResourceIds.terms_checkbox;
      com.pririfen.ui.custom_view.SSOCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }
      id = ResourceIds.terms_error;
      android.view.View termsError = ViewBindings.findChildViewById(rootView, id);
      if (termsError == null) {
        break missingId;
      }
      id = ResourceIds.submit_button;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The loading include is found as a plain View and only wrapped once it is known to be
      // present.
      id = ResourceIds.loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding loading = LoadingViewBinding.bind(loadingView);
      id = ResourceIds.result_layout;
      com.pririfen.ui.custom_view.SSOResultLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new FragmentConsentsBinding((android.widget.LinearLayout) rootView, header, backButton, dob, checkbox1, checkbox2, termsCheckbox, termsError, submitButton, loading, resultLayout);
    }
    // getResourceName turns the stored id back into its full name for the exception message, for
    // example one ending in id/result_layout when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
