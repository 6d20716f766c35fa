/*
 * Holds the schedule toolbar's back, previous and next buttons as plain Views. bind takes a root
 * that is already inflated and stores whatever findViewById returns for the three ids.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The schedule screen's toolbar: back, previous and next buttons. */
public final class ScheduleToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnPrev;

  @NonNull
  public final View btnNext;

  private ScheduleToolbarBinding(@NonNull View rootView, @NonNull View btnBack,
      @NonNull View btnPrev, @NonNull View btnNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleToolbarBinding bind(@NonNull View rootView) {
    // Unlike the checked bind methods, nothing here tests for null. findViewById also matches the
    // root itself, so each field is whatever that lookup returned, which can be null.
    return new ScheduleToolbarBinding(rootView, rootView.findViewById(ResourceIds.btn_back),
        rootView.findViewById(ResourceIds.btn_previous), rootView.findViewById(ResourceIds.btn_next));
  }
}
