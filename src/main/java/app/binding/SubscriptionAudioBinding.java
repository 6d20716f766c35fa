/*
 * Binds one audio subscription row: a header, a nested subscription item, a media list and a
 * divider. inflate creates item_subscription_audio detached and then calls bind. bind finds each
 * view in turn and passes the nested item's root to SubscriptionItemLayoutBinding.bind, so that
 * child binding is built and checked in the same pass. The outer root must be a LinearLayout.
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

/** Typed references for item_subscription_audio.xml: the views the code reads. */
public final class SubscriptionAudioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * A separate binding for the included item; its title and time info are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final SubscriptionItemLayoutBinding vItemLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final android.view.View vDivider;

  private SubscriptionAudioBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvHeader, @NonNull SubscriptionItemLayoutBinding vItemLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvMedia, @NonNull android.view.View vDivider) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.vItemLayout = vItemLayout;
    this.rvMedia = rvMedia;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; attachToParent then decides whether addView runs, and true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutResources.item_subscription_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_header;
      android.widget.TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }
      id = ResourceIds.v_item_layout;
      // Found as a plain View first, so a missing include is reported under v_item_layout before
      // the nested bind runs.
      View vItemLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (vItemLayoutView == null) {
        break missingId;
      }
      // If this view lacks title or time_info, the nested bind throws its own exception naming
      // that id, and rv_media and v_divider are never looked up.
      SubscriptionItemLayoutBinding vItemLayout = SubscriptionItemLayoutBinding.bind(vItemLayoutView);
      id = ResourceIds.rv_media;
      androidx.recyclerview.widget.RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }
      id = ResourceIds.v_divider;
      android.view.View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      return new SubscriptionAudioBinding((android.widget.LinearLayout) rootView, tvHeader, vItemLayout, rvMedia, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
