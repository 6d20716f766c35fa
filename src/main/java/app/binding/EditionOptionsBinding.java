/*
 * Binds a settings screen whose root is a LinearLayout holding a radio group, a swipe-refresh
 * container and a toolbar, which is itself wrapped in a nested SettingsToolbarBinding. bind checks
 * the three ids in that order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class EditionOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgEditionOptions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the toolbar rather than a raw view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final SettingsToolbarBinding toolbar;

  public EditionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgEditionOptions, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SettingsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rgEditionOptions = rgEditionOptions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditionOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rg_edition_options;
      RadioGroup rgEditionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgEditionOptions == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // Looked up as a plain View because it only serves as the root handed to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; anything the nested bind throws leaves this method
      // directly rather than through the missingId path.
      SettingsToolbarBinding binding_toolbar = SettingsToolbarBinding.bind(toolbar);

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new EditionOptionsBinding((LinearLayout) rootView, rgEditionOptions, swipeRefreshLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
