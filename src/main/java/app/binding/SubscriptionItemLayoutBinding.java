/*
 * Wraps an already inflated LinearLayout holding a title and a time info view. It has no inflate
 * method, so it is built only through bind, which SubscriptionAudioBinding calls on its nested
 * item view.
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

/** Typed references for layout_subscription_item.xml: the views the code reads. */
public final class SubscriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.pririfen.ui.custom_view.TimeInfoView timeInfo;

  private SubscriptionItemLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull com.pririfen.ui.custom_view.TimeInfoView timeInfo) {
    this.rootView = rootView;
    this.title = title;
    this.timeInfo = timeInfo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title is checked before time_info, so if both are absent only title appears in the
      // message.
      id = ResourceIds.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ResourceIds.time_info;
      com.pririfen.ui.custom_view.TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }
      // The cast fails with ClassCastException when the item's root is not a LinearLayout, after
      // both lookups have already succeeded.
      return new SubscriptionItemLayoutBinding((android.widget.LinearLayout) rootView, title, timeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
