/*
 * Gives typed access to a popup container, three SSOCheckBox fields, an error group, a submit
 * button and a nested cancel section bound through CancelTermConditionBinding. Only bind exists
 * here, so the caller inflates the layout and passes its root, which must be a LinearLayout.
 * Lookups run in declaration order and stop at the first missing id.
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

/** Typed references for layout_auto_signup_popup.xml: the views the code reads. */
public final class AutoSignupPopupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Held as a plain View, so any view type under popup_container is accepted without a type check.
   */
  @NonNull
  public final android.view.View popupContainer;

  @NonNull
  public final CancelTermConditionBinding layoutCancelTermCondition;

  /**
   * The three check boxes share one type, so mixing up checkbox_terms, checkbox_sso and
   * checkbox_conditions still compiles; the id-to-field pairing in bind is the only guard.
   */
  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox checkboxTerms;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox checkboxSSO;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOCheckBox checkboxConditions;

  /**
   * Typed as a plain View, so callers reach only generic View properties, such as visibility,
   * without a cast.
   */
  @NonNull
  public final android.view.View groupTermConditionError;

  @NonNull
  public final android.widget.Button submitButton;

  private AutoSignupPopupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View popupContainer, @NonNull CancelTermConditionBinding layoutCancelTermCondition, @NonNull com.pririfen.ui.custom_view.SSOCheckBox checkboxTerms, @NonNull com.pririfen.ui.custom_view.SSOCheckBox checkboxSSO, @NonNull com.pririfen.ui.custom_view.SSOCheckBox checkboxConditions, @NonNull android.view.View groupTermConditionError, @NonNull android.widget.Button submitButton) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
    this.layoutCancelTermCondition = layoutCancelTermCondition;
    this.checkboxTerms = checkboxTerms;
    this.checkboxSSO = checkboxSSO;
    this.checkboxConditions = checkboxConditions;
    this.groupTermConditionError = groupTermConditionError;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSignupPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.popup_container;
      android.view.View popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }
      id = ResourceIds.layout_cancel_term_condition;
      View layoutCancelTermConditionView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelTermConditionView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the check boxes are looked up. A cancel section
      // lacking cancel_button therefore throws from CancelTermConditionBinding even if later ids
      // here are also missing. Its root must also be a LinearLayout for that class's cast.
      CancelTermConditionBinding layoutCancelTermCondition = CancelTermConditionBinding.bind(layoutCancelTermConditionView);
      id = ResourceIds.checkbox_terms;
      com.pririfen.ui.custom_view.SSOCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }
      id = ResourceIds.checkbox_sso;
      com.pririfen.ui.custom_view.SSOCheckBox checkboxSSO = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSSO == null) {
        break missingId;
      }
      id = ResourceIds.checkbox_conditions;
      com.pririfen.ui.custom_view.SSOCheckBox checkboxConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConditions == null) {
        break missingId;
      }
      id = ResourceIds.group_term_condition_error;
      android.view.View groupTermConditionError = ViewBindings.findChildViewById(rootView, id);
      if (groupTermConditionError == null) {
        break missingId;
      }
      id = ResourceIds.submit_button;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root cast comes last, after all seven lookups succeed, so a wrong root type shows up
      // as ClassCastException only for otherwise complete layouts.
      return new AutoSignupPopupBinding((android.widget.LinearLayout) rootView, popupContainer, layoutCancelTermCondition, checkboxTerms, checkboxSSO, checkboxConditions, groupTermConditionError, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
