/*
 * Binds a ConstraintLayout label item with two text views found by tv_label and item_label.
 * inflate creates the item and passes it to bind, which requires both views and throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Found by item_label; a different view from tvLabel.
   */
  @NonNull
  public final AppCompatTextView label;

  /** The label's text again, under the name the search results read. */
  @NonNull
  public final AppCompatTextView title;

  private LabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.label = label;
    // title is not looked up separately: it is the same object as tvLabel, so text set through
    // either field shows in one view, and the constructor needs only two views.
    this.title = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_label is checked before item_label, so with both missing the message names tv_label.
      id = ResourceIds.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ResourceIds.item_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LabelBinding((ConstraintLayout) rootView, tvLabel, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
