/*
 * bind requires one child with id cl_apple_signin, keeps it as a plain View, and wraps it with the
 * root cast to LinearLayout. If the child is missing, bind throws a NullPointerException naming
 * its resource.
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

/** Typed references for layout_signin_apple.xml: the views the code reads. */
public final class AppleSigninButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View clAppleSignin;

  /**
   * Private, so bind is the only way to make a binding in the code shown.
   */
  private AppleSigninButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View clAppleSignin) {
    this.rootView = rootView;
    this.clAppleSignin = clAppleSignin;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppleSigninButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_apple_signin;
      android.view.View clAppleSignin = ViewBindings.findChildViewById(rootView, id);
      if (clAppleSignin == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new AppleSigninButtonBinding((android.widget.LinearLayout) rootView, clAppleSignin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
