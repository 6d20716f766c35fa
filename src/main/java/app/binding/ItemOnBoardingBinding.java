/*
 * Builds typed view references for the onboarding item layout. inflate creates the view tree from
 * LayoutResources.item_on_boarding and hands its root to bind. bind looks up the image, the two
 * text views and the switch by id, then passes them to the private constructor with the root cast
 * to LinearLayout. bind can also be called on its own for a view tree that already exists. A
 * missing view ends binding with a NullPointerException that names its id, so a returned binding
 * has every field set.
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

/** Typed references for item_on_boarding.xml: the views the code reads. */
public final class ItemOnBoardingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView mainInfo;

  @NonNull
  public final android.widget.TextView subInfo;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat notificationSwitch;

  private ItemOnBoardingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.TextView mainInfo, @NonNull android.widget.TextView subInfo, @NonNull androidx.appcompat.widget.SwitchCompat notificationSwitch) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mainInfo = mainInfo;
    this.subInfo = subInfo;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from a container, and the
    // caller adds the view wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent to build the
    // root's LayoutParams, and the returned root stays the item itself. The view is added below
    // instead. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutResources.item_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup that just ran, so after a break it names the view that
    // was not found. For example, a layout lacking tv_sub_info breaks with id equal to
    // ResourceIds.tv_sub_info, and the lookups after it never run.
    missingId: {
      id = ResourceIds.iv_image;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = ResourceIds.tv_main_info;
      android.widget.TextView mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }
      id = ResourceIds.tv_sub_info;
      android.widget.TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }
      id = ResourceIds.notification_switch;
      androidx.appcompat.widget.SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      // This is reached only when all four views were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemOnBoardingBinding((android.widget.LinearLayout) rootView, ivImage, mainInfo, subInfo, notificationSwitch);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message ends in
    // something like id/tv_sub_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
