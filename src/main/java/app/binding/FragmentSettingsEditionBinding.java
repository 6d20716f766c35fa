/*
 * Binds the settings edition layout, whose ConstraintLayout root must hold a pull-to-refresh view
 * and a radio group of edition options. The inflate overloads produce the layout root and pass it
 * to bind. bind checks both views in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FragmentSettingsEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RadioGroup rgEditionOptions;

  private FragmentSettingsEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RadioGroup rgEditionOptions) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rgEditionOptions = rgEditionOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(LayoutResources.fragment_settings_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if both views are absent, only the
    // swipe refresh id is reported, because id still holds it when the block is left.
    missingId: {
      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.rg_edition_options;
      RadioGroup rgEditionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgEditionOptions == null) {
        break missingId;
      }

      return new FragmentSettingsEditionBinding((ConstraintLayout) rootView, swipeRefreshLayout, rgEditionOptions);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
