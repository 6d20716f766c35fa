/*
 * Binds the video details screen, a CoordinatorLayout holding an app bar, a watch toolbar, a
 * sticky bar, a list, a skeleton view and an error view. bind finds the children one at a time and
 * stops at the first that is absent. It wraps the toolbar and sticky bar in their own bindings as
 * soon as each is found, so any check inside those bindings runs before the later children are
 * looked up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ResourceIds;

/** The video details screen (fragment_video_details). */
public final class VideoDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WatchToolbarBinding toolbar;

  @NonNull
  public final StickyBarBinding stickyBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View skeletonView;

  @NonNull
  public final View errorView;

  private VideoDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull WatchToolbarBinding toolbar, @NonNull StickyBarBinding stickyBar,
      @NonNull RecyclerView recyclerView, @NonNull View skeletonView, @NonNull View errorView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.stickyBar = stickyBar;
    this.recyclerView = recyclerView;
    this.skeletonView = skeletonView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block on null. The code after the
    // block therefore always knows which view was missing.
    missingId: {
      id = ResourceIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound straight away, so a toolbar lacking one of its own children throws from
      // WatchToolbarBinding.bind and names that inner id. The sticky bar, list, skeleton and error
      // views are never checked in that case.
      WatchToolbarBinding binding_toolbar = WatchToolbarBinding.bind(toolbar);

      id = ResourceIds.sticky_bar;
      View stickyBar = ViewBindings.findChildViewById(rootView, id);
      if (stickyBar == null) {
        break missingId;
      }
      StickyBarBinding binding_stickyBar = StickyBarBinding.bind(stickyBar);

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.skeleton_view;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = ResourceIds.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast only when all six lookups have succeeded. If a child is missing, that
      // NullPointerException comes first; otherwise a non-CoordinatorLayout root fails here with
      // ClassCastException.
      return new VideoDetailsBinding((CoordinatorLayout) rootView, appBar, binding_toolbar,
          binding_stickyBar, recyclerView, skeletonView, errorView);
    }
    // Reached only through a break. For example, if the list is absent, id still holds
    // ResourceIds.recyclerView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
