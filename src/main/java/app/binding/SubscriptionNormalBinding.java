/*
 * Binds one standard subscription row built from item_subscription_normal: an image with an
 * overlay and a play icon, a category, a title, time info, an options icon and a divider. The two
 * inflate methods create the row detached, optionally add it to a parent, and pass it to bind.
 * bind searches for the eight views in a fixed order. It either returns a binding holding all of
 * them with the root cast to LinearLayout, or throws a NullPointerException naming the first one
 * missing.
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

/** Typed references for item_subscription_normal.xml: the views the code reads. */
public final class SubscriptionNormalBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.view.View vOverlay;

  @NonNull
  public final android.widget.ImageView icPlay;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.pririfen.ui.custom_view.TimeInfoView timeInfo;

  @NonNull
  public final android.widget.ImageView ivOptions;

  @NonNull
  public final android.view.View vDivider;

  private SubscriptionNormalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivImage, @NonNull android.view.View vOverlay, @NonNull android.widget.ImageView icPlay, @NonNull android.widget.TextView tvCategory, @NonNull android.widget.TextView tvTitle, @NonNull com.pririfen.ui.custom_view.TimeInfoView timeInfo, @NonNull android.widget.ImageView ivOptions, @NonNull android.view.View vDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vOverlay = vOverlay;
    this.icPlay = icPlay;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.timeInfo = timeInfo;
    this.ivOptions = ivOptions;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the row is added by addView
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(LayoutResources.item_subscription_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionNormalBinding bind(@NonNull View rootView) {
    int id;
    // The block runs top to bottom and stops at the first null; e.g. a layout lacking both ic_play
    // and iv_options reports only ic_play, since the lookups after it never run.
    missingId: {
      id = ResourceIds.iv_image;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = ResourceIds.v_overlay;
      android.view.View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }
      id = ResourceIds.ic_play;
      android.widget.ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }
      id = ResourceIds.tv_category;
      android.widget.TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }
      id = ResourceIds.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The same time_info id is used by SubscriptionItemLayoutBinding, so both row types expose
      // their TimeInfoView under one id.
      id = ResourceIds.time_info;
      com.pririfen.ui.custom_view.TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }
      id = ResourceIds.iv_options;
      android.widget.ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }
      id = ResourceIds.v_divider;
      android.view.View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // All eight views have been found by this point; only the cast of the root can still fail.
      return new SubscriptionNormalBinding((android.widget.LinearLayout) rootView, ivImage, vOverlay, icPlay, tvCategory, tvTitle, timeInfo, ivOptions, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
