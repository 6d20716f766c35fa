/*
 * Binds a notification setting row: a SwitchMaterial, an image, main and sub info texts, and an
 * optional sub-info layout. bind requires four of the five children and throws a
 * NullPointerException naming the first missing required id; the sub-info layout may be absent, in
 * which case subInfoLayout is null. Callers must check subInfoLayout for null before using it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  /**
   * Null when the bound layout has no cl_sub_info child.
   */
  @Nullable
  public final ConstraintLayout subInfoLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView mainInfo;

  @NonNull
  public final TextView subInfo;

  public NotificationSettingBinding(@NonNull ConstraintLayout root,
      @NonNull SwitchMaterial notificationSwitch, @Nullable ConstraintLayout subInfoLayout,
      @NonNull AppCompatImageView image, @NonNull TextView mainInfo, @NonNull TextView subInfo) {
    this.root = root;
    this.notificationSwitch = notificationSwitch;
    this.subInfoLayout = subInfoLayout;
    this.image = image;
    this.mainInfo = mainInfo;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cb_notification;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // Optional view; may be null.
      ConstraintLayout subInfoLayout = ViewBindings.findChildViewById(rootView, ResourceIds.cl_sub_info);

      // The optional lookup above does not change id, which does no harm because its result never
      // leads to the break; id is set again here for the next required view.
      id = ResourceIds.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_main_info;
      TextView mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_info;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      return new NotificationSettingBinding((ConstraintLayout) rootView, notificationSwitch,
          subInfoLayout, image, mainInfo, subInfo);
    }
    // Reached only when a required view is missing; a missing cl_sub_info never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
