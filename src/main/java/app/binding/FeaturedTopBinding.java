/*
 * Binds a featured top widget item: a ConstraintLayout root with an action button and an image
 * view. bind looks up the button and then the image. Each inflate overload ends in bind, so any
 * binding it returns holds both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FeaturedTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under cl_button, not under a name matching the field.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Typed as a plain View even though it is named imageView, so the id alone decides what
   * satisfies bind.
   */
  @NonNull
  public final View imageView;

  private FeaturedTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull View imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_featured_top_cia_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_button;
      // If the view with cl_button is not an AppCompatButton, this assignment throws
      // ClassCastException rather than reaching the missing-id path.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FeaturedTopBinding((ConstraintLayout) rootView, actionButton, imageView);
    }
    // id is cl_button or imageView, whichever lookup ended the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
