package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_topic_landing_header: the root and the views its adapter reads, looked up by id.
 */
public final class TopicLandingHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView refreshButton;

  public TopicLandingHeaderBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull TextView refreshButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static TopicLandingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new TopicLandingHeaderBinding(rootView, titleText, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
