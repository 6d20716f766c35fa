/*
 * Binds the video-details description item, a ConstraintLayout root with a single HtmlTextView.
 * The inflate overloads create the layout from item_video_details_description and delegate to
 * bind, which finds the text view below the root and builds the binding. bind can also be called
 * on its own for a root inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemVideoDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView tvDescription;

  private ItemVideoDetailsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the binding's root is
    // the inflated view in both cases, not the parent.
    View root = inflater.inflate(LayoutResources.item_video_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_description;
      // A null result breaks out with id still set to tv_description, so the exception names that
      // resource.
      HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast runs only after the text view is found; a root of any other type throws
      // ClassCastException.
      return new ItemVideoDetailsDescriptionBinding((ConstraintLayout) rootView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
