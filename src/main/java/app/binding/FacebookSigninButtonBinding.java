/*
 * Binds a sign-in layout with a LinearLayout root to its single clickable Facebook row. There is
 * no inflate method: bind takes an already inflated view, requires the row and casts the root.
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

/** Typed references for layout_signin_facebook.xml: the views the code reads. */
public final class FacebookSigninButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Held as a plain View, so only the id is checked, not the view class.
   */
  @NonNull
  public final android.view.View clFacebookSignin;

  private FacebookSigninButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View clFacebookSignin) {
    this.rootView = rootView;
    this.clFacebookSignin = clFacebookSignin;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookSigninButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block can exit early only for cl_facebook_signin, so that is the
    // only name the error can carry.
    missingId: {
      id = ResourceIds.cl_facebook_signin;
      android.view.View clFacebookSignin = ViewBindings.findChildViewById(rootView, id);
      if (clFacebookSignin == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even though the row
      // lookup has already succeeded.
      return new FacebookSigninButtonBinding((android.widget.LinearLayout) rootView, clFacebookSignin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
