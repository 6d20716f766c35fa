/*
 * Holds the three text views of a LinearLayout-rooted row: a full-schedule text, a time and a
 * title. bind looks each one up by resource id in that order. It throws a NullPointerException
 * naming the first view that is absent. The root is cast only once all three are found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ScheduleItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView fullSchedule;

  public final TextView time;

  public final TextView title;

  public ScheduleItemBinding(LinearLayout rootView, TextView fullSchedule,
      TextView time, TextView title) {
    this.rootView = rootView;
    this.fullSchedule = fullSchedule;
    this.time = time;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScheduleItemBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.tv_full_schedule;
      TextView fullSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullSchedule == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScheduleItemBinding((LinearLayout) rootView, fullSchedule, time, title);
    }
    // For example, if tv_time is absent, fullSchedule was already found and id holds tv_time, so
    // the message names it and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
