/*
 * Wraps a root ConstraintLayout and its one required date TextView, found by id beneath it. bind
 * looks up the tv_date child and either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  public DateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ResourceIds.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means no view with this id was found; the break skips the return, so the
      // resource name of id is reported below.
      if (dateText == null) {
        break missingId;
      }

      return new DateBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
