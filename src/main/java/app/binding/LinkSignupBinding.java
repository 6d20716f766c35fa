/*
 * Checks that an inflated signup link layout contains its text view and wraps both, failing fast
 * with the missing id's resource name otherwise.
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

/** Typed references for layout_link_signup.xml: the views the code reads. */
public final class LinkSignupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvSignup;

  private LinkSignupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvSignup) {
    this.rootView = rootView;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkSignupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that was last tried.
    missingId: {
      id = ResourceIds.tv_signup;
      android.widget.TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }
      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LinkSignupBinding((android.widget.LinearLayout) rootView, tvSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
