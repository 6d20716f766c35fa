/*
 * Resolves two TextViews by id beneath a root that is cast only to ViewGroup, so the root may be
 * any layout class. bind and the public constructor are the only ways to obtain an instance.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

/**
 * Binds item_program_details_audio_info: an episode's release date and duration. Every view is required: bind throws naming the first id it cannot find.
 */
public final class AudioInfoBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvDuration;

  public AudioInfoBinding(@NonNull ViewGroup rootView, @NonNull TextView tvReleaseDate, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvReleaseDate = tvReleaseDate;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_release_date is checked before tv_duration, so when both are absent the exception names
      // tv_release_date.
      id = ResourceIds.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }
      id = ResourceIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      return new AudioInfoBinding((ViewGroup) rootView, tvReleaseDate, tvDuration);
    }
    // id holds the lookup that failed, and getResourceName expands it into its full resource name
    // for the message; a missing duration view, for example, reports its tv_duration entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
