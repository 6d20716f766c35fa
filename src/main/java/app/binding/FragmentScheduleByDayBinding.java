/*
 * Gives typed access to the one required list in the schedule-by-day layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout without attaching it, adds it to
 * the parent when asked, and passes it to bind. bind looks the list up and builds the binding, or
 * throws when the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FragmentScheduleByDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScheduleProgram;

  private FragmentScheduleByDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScheduleProgram) {
    this.rootView = rootView;
    this.rvScheduleProgram = rvScheduleProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView below, so the view handed to bind is always the
    // inflated layout's own root and never the parent that inflate would return with attachToRoot
    // true.
    View root = inflater.inflate(LayoutResources.fragment_schedule_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleByDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the lookup bail out while id still holds the resource that was not
    // found, so one throw site can name the missing view.
    missingId: {
      id = ResourceIds.rv_schedule_program;
      RecyclerView rvScheduleProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleProgram == null) {
        break missingId;
      }

      return new FragmentScheduleByDayBinding((ConstraintLayout) rootView, rvScheduleProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
