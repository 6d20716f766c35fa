/*
 * Binds the notification warning layout: a ConstraintLayout root with a text view and a nested
 * warnings container. inflate produces the root and bind resolves both children in order, throwing
 * a NullPointerException that names the first id not found. The constructor is private, so
 * instances only come from bind.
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

public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the tv_settings id and typed as AppCompatTextView, so any click handling is set
   * on a text view.
   */
  @NonNull
  public final AppCompatTextView enableButton;

  @NonNull
  public final ConstraintLayout notificationWarnings;

  private SettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enableButton,
      @NonNull ConstraintLayout notificationWarnings) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.notificationWarnings = notificationWarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always gets the layout's own root; attaching is a
    // separate, explicit step.
    View root = inflater.inflate(LayoutResources.notification_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_settings is checked before notification_warnings, so when both are missing the message
    // names tv_settings.
    missingId: {
      id = ResourceIds.tv_settings;
      AppCompatTextView enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = ResourceIds.notification_warnings;
      ConstraintLayout notificationWarnings = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarnings == null) {
        break missingId;
      }

      return new SettingLayoutBinding((ConstraintLayout) rootView, enableButton, notificationWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
