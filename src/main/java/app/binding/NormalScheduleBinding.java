/*
 * Binds one schedule row's time, title, episode and description text views with plain findViewById
 * calls on the given root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** A row of the schedule list (item_normal_schedule_program). */
public final class NormalScheduleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvDescription;

  private NormalScheduleBinding(@NonNull View rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvEpisode, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvEpisode = tvEpisode;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalScheduleBinding bind(@NonNull View rootView) {
    // No id is checked, and nothing throws here when an id is absent. In that case findViewById
    // returns null and the matching field holds that null. Each result takes the TextView type of
    // the constructor parameter it is passed to.
    return new NormalScheduleBinding(rootView, rootView.findViewById(ResourceIds.tv_time),
        rootView.findViewById(ResourceIds.tv_title), rootView.findViewById(ResourceIds.tv_episode),
        rootView.findViewById(ResourceIds.tv_description));
  }
}
