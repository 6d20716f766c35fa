/*
 * Binds the menu label layout in a different way from the other bindings: bind only checks that
 * the root is present, and the constructor looks up the single text view with findViewById without
 * failing if it is absent. label and titleView always hold the same reference, so code reading
 * either name sees the same view.
 */
package app.binding;

import app.resources.ResourceIds;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutResources;

public final class ItemMenuLabelBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final TextView label;

  /** The label again, under the name the trending topics' header reads. */
  public final TextView titleView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also checks rootView itself and returns null if tv_label is not found, leaving
   * both fields null instead of throwing.
   */
  private ItemMenuLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.label = rootView.findViewById(ResourceIds.tv_label);
    this.titleView = this.label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_menu_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLabelBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and fail later inside the constructor;
    // here it fails at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the inflated root to be a ConstraintLayout.
    return new ItemMenuLabelBinding((ConstraintLayout) rootView);
  }
}
