/*
 * Gives typed access to a custom edit text and the TextInputLayout around it. inflate adds the
 * layout into the given parent and binds the parent, so the parent is the root; bind alone works
 * on any view already containing both children, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.pririfen.ui.custom_view.SSOTextInputEditText;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class SsoTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SSOTextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SsoTextInputLayoutBinding(@NonNull View rootView,
      @NonNull SSOTextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attached directly to parent, so bind receives parent and getRoot returns the caller's own
    // view.
    inflater.inflate(LayoutResources.view_sso_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SsoTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is looked up before its layout, so when both are absent the message names
    // text_input_editText.
    missingId: {
      id = ResourceIds.text_input_editText;
      SSOTextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = ResourceIds.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SsoTextInputLayoutBinding(rootView, textInputEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
