/*
 * Binds the notification settings screen, a LinearLayout root whose header is an included top bar
 * with its own binding. bind resolves the header first and wraps it with
 * SimpleBackTopBarBinding.bind. It then checks the refresh layout, switch, empty-state text and
 * content container in order, failing with a NullPointerException that names the first missing id.
 * inflate goes through bind, so an inflated instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for fragment_settings_notifications.xml: the views the code reads. */
public final class SettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Nested binding of the included top bar, giving typed access to its title and back icon instead
   * of a bare View.
   */
  @NonNull
  public final SimpleBackTopBarBinding header;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchCompat;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout container;

  private SettingsNotificationsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull SimpleBackTopBarBinding header, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull com.google.android.material.switchmaterial.SwitchMaterial switchCompat, @NonNull android.widget.TextView emptyView, @NonNull android.widget.LinearLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.switchCompat = switchCompat;
    this.emptyView = emptyView;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself comes back, which is the view bind
    // needs to cast.
    View root = inflater.inflate(LayoutResources.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header;
      // Held as a plain View at first, since only the nested binding knows the included layout's
      // own view types.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Binding the header here means a header lacking tv_title or iv_back, or one whose root is
      // not a ConstraintLayout, fails inside the nested bind with its own error, before any of
      // this screen's other views are checked.
      SimpleBackTopBarBinding header = SimpleBackTopBarBinding.bind(headerView);
      id = ResourceIds.swipe_refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = ResourceIds.switchCompat;
      com.google.android.material.switchmaterial.SwitchMaterial switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }
      id = ResourceIds.empty_view;
      android.widget.TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = ResourceIds.container;
      android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The cast requires the screen's root to be a LinearLayout.
      return new SettingsNotificationsBinding((android.widget.LinearLayout) rootView, header, swipeRefresh, switchCompat, emptyView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
