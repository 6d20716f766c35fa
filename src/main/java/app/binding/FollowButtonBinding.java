/*
 * Binds the follow button row: a ViewGroup root and the TextView used as its button, looked up
 * once by bind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

/**
 * Binds item_program_details_follow_button: the follow button row. Every view is required: bind throws naming the first id it cannot find.
 */
public final class FollowButtonBinding implements ViewBinding {
  /**
   * Public, and cast to ViewGroup in bind, so a root that is not a ViewGroup fails there with
   * ClassCastException.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView button;

  /**
   * The public constructor does no lookups; it only stores the two views it is given.
   */
  public FollowButtonBinding(@NonNull ViewGroup rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Reaching this line means the button id was found below the root.
      return new FollowButtonBinding((ViewGroup) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
