/*
 * Maps the dialog_network_error layout onto typed fields: a close image, a refresh button and a
 * back-to-home text. inflate creates the LinearLayout root unattached and passes it to bind. bind
 * resolves the three children in order and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Binding of the connection-error dialog shared by RefreshDialog and NavigationDialog
 * (dialog_network_error): the close button, the refresh button and the back-to-home link.
 */
public final class DialogRefreshBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root field and the constructor are public. An instance can
   * therefore also be built directly from views obtained elsewhere, without any id check.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Bound from the bt_refresh id rather than from one matching the field name.
   */
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvBackToHome;

  public DialogRefreshBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull Button btnRefresh, @NonNull TextView tvBackToHome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.tvBackToHome = tvBackToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching waits for the addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(LayoutResources.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.bt_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = ResourceIds.tv_back_to_home;
      TextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type raises
      // ClassCastException only after all three children were found.
      return new DialogRefreshBinding((LinearLayout) rootView, btnClose, btnRefresh, tvBackToHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
