/*
 * Wraps an already inflated sign-in layout with a LinearLayout root, requiring one child view and
 * throwing a NullPointerException that names it when it is absent.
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

/** Typed references for layout_signin_google.xml: the views the code reads. */
public final class GoogleSigninButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final android.view.View clGoogleSignin;

  private GoogleSigninButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View clGoogleSignin) {
    this.rootView = rootView;
    this.clGoogleSignin = clGoogleSignin;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the layout must be inflated elsewhere before bind is called.
   */
  @NonNull
  public static GoogleSigninButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_google_signin;
      android.view.View clGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleSignin == null) {
        break missingId;
      }
      return new GoogleSigninButtonBinding((android.widget.LinearLayout) rootView, clGoogleSignin);
    }
    // Only reached through the break, so id always holds cl_google_signin here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
