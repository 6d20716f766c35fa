/*
 * Binds a ConstraintLayout root holding two required text views, found under tv_clear and
 * tv_filter. bind checks them in that order and either returns the binding or throws a
 * NullPointerException naming the first id it failed to find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView filterText;

  public FilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearText,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ResourceIds.tv_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if tv_clear is found but tv_filter is not, the
      // break leaves id at tv_filter and the message names that view; once an earlier id is
      // missing, later ids are never checked.
      id = ResourceIds.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new FilterBinding((ConstraintLayout) rootView, clearText, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
