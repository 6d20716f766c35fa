/*
 * Binds the first-schedule program item. bind requires three labels under a ConstraintLayout root:
 * title, description and time. Live and episode labels are fetched on demand by two getters.
 * Inflation always ends in bind, and the getters then search the stored root each time they are
 * called, so each call adds a tree search.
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

public final class FirstScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  private FirstScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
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
  public static FirstScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The returned view is the item root, and it is
    // attached afterwards only when asked.
    View root = inflater.inflate(LayoutResources.item_watch_first_schedule_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Only the three labels are checked here, so binding succeeds even when tv_live or
      // tv_episode is absent.
      return new FirstScheduleBinding((ConstraintLayout) rootView, tvTitle, tvDescription, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The live label (looked up on each call). */
  @NonNull
  public AppCompatTextView getTvLive() {
    // bind never checks this result, so whether the label exists depends only on the inflated
    // layout.
    return rootView.findViewById(ResourceIds.tv_live);
  }

  @NonNull
  public AppCompatTextView getTvEpisode() {
    // Searches for tv_episode from the root on every call, like getTvLive, and bind does not check
    // it either.
    return rootView.findViewById(ResourceIds.tv_episode);
  }
}
