/*
 * Binds the information step of fragment_information to typed fields: the header include, a back
 * button, first name, last name and gender inputs, and a next button. inflate builds the view tree
 * and always ends in bind. bind looks the views up in that order, wrapping the header include in
 * HeaderRegistrationBinding once it is found. The first missing id raises a NullPointerException
 * with that resource's name, so any binding returned has all six references.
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

/** Typed references for fragment_information.xml: the views the code reads. */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Binding of the header include, created by HeaderRegistrationBinding.bind during bind.
   */
  @NonNull
  public final HeaderRegistrationBinding headerRegistration;

  /**
   * Held as a plain View, so bind checks only that a view with btn_back exists, not what kind it
   * is.
   */
  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout firstNameInput;

  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout lastNameInput;

  /**
   * Gender is an SSOTextInputLayout like the name fields, so bind requires that type under
   * gender_input.
   */
  @NonNull
  public final com.pririfen.ui.custom_view.SSOTextInputLayout genderInput;

  @NonNull
  public final android.widget.Button btnNext;

  /**
   * Private; only bind constructs it, after all lookups have succeeded.
   */
  private FragmentInformationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull HeaderRegistrationBinding headerRegistration, @NonNull android.view.View btnBack, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout firstNameInput, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout lastNameInput, @NonNull com.pririfen.ui.custom_view.SSOTextInputLayout genderInput, @NonNull android.widget.Button btnNext) {
    this.rootView = rootView;
    this.headerRegistration = headerRegistration;
    this.btnBack = btnBack;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.genderInput = genderInput;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the view passed to bind is the layout's own root;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path always names the view whose lookup just
    // failed.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor and reaches the
    // exception below.
    missingId: {
      id = ResourceIds.header_registration;
      View headerRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (headerRegistrationView == null) {
        break missingId;
      }
      // Created as soon as the header view is found; if a later lookup fails, this binding is
      // dropped along with everything else.
      HeaderRegistrationBinding headerRegistration = HeaderRegistrationBinding.bind(headerRegistrationView);
      id = ResourceIds.btn_back;
      android.view.View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = ResourceIds.first_name_input;
      // The found view is assigned to SSOTextInputLayout without an explicit check, so a view of
      // another type with this id throws ClassCastException.
      com.pririfen.ui.custom_view.SSOTextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }
      id = ResourceIds.last_name_input;
      com.pririfen.ui.custom_view.SSOTextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      id = ResourceIds.gender_input;
      com.pririfen.ui.custom_view.SSOTextInputLayout genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }
      id = ResourceIds.btn_next;
      android.widget.Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentInformationBinding((android.widget.LinearLayout) rootView, headerRegistration, btnBack, firstNameInput, lastNameInput, genderInput, btnNext);
    }
    // Maps the id back to its resource name for the message; for example, a missing gender input
    // gives a name ending in id/gender_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
