/*
 * Binds the splash layout, a ConstraintLayout that holds an app logo image. bind looks up
 * iv_app_logo, throwing a NullPointerException with its resource name if absent, then casts the
 * root and stores it in both root and container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final ConstraintLayout container;

  public SplashBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView appLogo,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.appLogo = appLogo;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      // container is passed twice, so root and container are the same object; nothing is looked up
      // by id for container.
      return new SplashBinding(container, appLogo, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
