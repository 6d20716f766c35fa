/*
 * Turns the fragment_audio_details view tree into typed fields and hands the nested toolbar
 * subtree to ProgramDetailsBinding. Only bind is offered here, so the caller inflates the layout
 * itself and passes its root.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import app.resources.ResourceIds;

/**
 * Binds fragment_audio_details (AudioDetailsFragment): the app bar (b) with the details top bar
 * (f), the list (d) inside the pull-to-refresh layout (e). Every view is required: bind throws
 * naming the first id it cannot find.
 */
public final class AudioDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout b;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final SwipeRefreshLayout e;

  @NonNull
  public final ProgramDetailsBinding f;

  /**
   * The constructor is public, unlike the private ones of most bindings in this package, so a
   * holder can be built without bind and without its lookups.
   */
  public AudioDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout b,
      @NonNull RecyclerView d, @NonNull SwipeRefreshLayout e, @NonNull ProgramDetailsBinding f) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id the error names: app_bar, recycler_view, swipe_refresh,
    // then layout_toolbar.
    missingId: {
      id = ResourceIds.app_bar;
      AppBarLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = ResourceIds.recycler_view;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      // The included toolbar is first found as a plain View. It is passed to
      // ProgramDetailsBinding.bind only after all four ids here are confirmed present.
      id = ResourceIds.layout_toolbar;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      // The cast requires the root to be a CoordinatorLayout.
      return new AudioDetailsBinding((CoordinatorLayout) rootView, b, d, e, ProgramDetailsBinding.bind(f));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
