/*
 * Holds typed references to a sign-in layout whose root is a LinearLayout. bind looks up a
 * clickable email row and an included sign-up link, then hands the link's own view to
 * LinkSignupBinding.bind to build the nested binding. There is no inflate method, so the caller
 * supplies a view that is already inflated.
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

/** Typed references for layout_signin_email.xml: the views the code reads. */
public final class EmailSigninButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View clEmailSignin;

  /**
   * Built from the included layout's root view, not from rootView, so the nested binding's lookups
   * stay inside that subtree.
   */
  @NonNull
  public final LinkSignupBinding linkSignup;

  private EmailSigninButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View clEmailSignin, @NonNull LinkSignupBinding linkSignup) {
    this.rootView = rootView;
    this.clEmailSignin = clEmailSignin;
    this.linkSignup = linkSignup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSigninButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps straight past the return with id still set to the missing view.
    // Reaching the return means both lookups succeeded.
    missingId: {
      id = ResourceIds.cl_email_signin;
      android.view.View clEmailSignin = ViewBindings.findChildViewById(rootView, id);
      if (clEmailSignin == null) {
        break missingId;
      }
      id = ResourceIds.link_signup;
      View linkSignupView = ViewBindings.findChildViewById(rootView, id);
      if (linkSignupView == null) {
        break missingId;
      }
      LinkSignupBinding linkSignup = LinkSignupBinding.bind(linkSignupView);
      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new EmailSigninButtonBinding((android.widget.LinearLayout) rootView, clEmailSignin, linkSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
