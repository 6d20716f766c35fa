/*
 * Binds one programme row of the item_watch_second_schedule_program layout: an options control
 * plus title, description and time texts on a ConstraintLayout root. inflate always ends in bind.
 * bind looks up the four ids in order, stops at the first missing one, and reports it by resource
 * name.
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

public final class SecondScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is named secondaryAction but is found under iv_options. An error about it therefore
   * shows iv_options.
   */
  @NonNull
  public final View secondaryAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  private SecondScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View secondaryAction,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.secondaryAction = secondaryAction;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_second_schedule_program, parent, false);
    // Attaching is done here rather than by the inflater. A null parent with attachToParent true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_options;
      View secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      // The three texts must each be an AppCompatTextView or a subclass of it. Any other type
      // under their ids fails the cast when it is assigned.
      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all four views exist.
      return new SecondScheduleBinding((ConstraintLayout) rootView, secondaryAction, tvTitle, tvDescription, tvTime);
    }
    // This line is reached only through a break, with id still holding the first of the four ids
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
