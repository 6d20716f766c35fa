/*
 * Binds a small login layout holding one button and one icon, with its ConstraintLayout root
 * exposed twice, as rootView and clParent. bind checks the button, then the icon, and throws
 * naming whichever is missing first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SocialLoginBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSocialLoginMeconnect;

  /**
   * Same object as rootView when built by bind, since bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView icMeConnectIcon;

  public SocialLoginBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSocialLoginMeconnect, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView icMeConnectIcon) {
    this.rootView = rootView;
    this.btnSocialLoginMeconnect = btnSocialLoginMeconnect;
    this.clParent = clParent;
    this.icMeConnectIcon = icMeConnectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported even when
      // the root is of another type.
      id = ResourceIds.btn_social_login_meconnect;
      AppCompatButton btnSocialLoginMeconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialLoginMeconnect == null) {
        break missingId;
      }

      // The root layout itself doubles as the parent container
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = ResourceIds.ic_me_connect_icon;
      AppCompatImageView icMeConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (icMeConnectIcon == null) {
        break missingId;
      }

      // The cast root fills both the rootView and clParent arguments; no lookup for a clParent id
      // is made.
      return new SocialLoginBinding2(clParent, btnSocialLoginMeconnect, clParent,
          icMeConnectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
