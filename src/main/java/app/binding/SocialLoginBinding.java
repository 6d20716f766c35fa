/*
 * Binds a sign-in block with a button and an icon under a ConstraintLayout root, which is also
 * exposed as loginLayout. bind requires the button and the icon and throws on the first one
 * missing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton appleButton;

  public final ConstraintLayout loginLayout;

  public final AppCompatImageView appleIcon;

  public SocialLoginBinding(ConstraintLayout rootView, AppCompatButton appleButton,
      ConstraintLayout loginLayout, AppCompatImageView appleIcon) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.loginLayout = loginLayout;
    this.appleIcon = appleIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SocialLoginBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.btn_social_login_apple;
      AppCompatButton appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      // The layout field is the root itself, cast between the two lookups. A wrong root type
      // throws ClassCastException only once the button was found, and before the icon is checked.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ic_apple_icon;
      AppCompatImageView appleIcon = ViewBindings.findChildViewById(rootView, id);
      if (appleIcon == null) {
        break missingId;
      }

      return new SocialLoginBinding((ConstraintLayout) rootView, appleButton, loginLayout, appleIcon);
    }
    // id names the button when it is missing, and the icon otherwise; the cast above does not
    // change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
