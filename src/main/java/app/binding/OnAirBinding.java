/*
 * Binds an on-air row: a ConstraintLayout root with a barrier, a divider, a play icon and five
 * text views, all of them required. bind checks them in a fixed order, stops at the first one
 * missing and names it in a NullPointerException. The constructor then stores the play icon, the
 * find-out text and the on-air text twice, each under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnAirBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Non-null whenever the binding comes from bind, like every child field here.
   */
  public final Barrier barrier;

  public final View divider;

  public final ImageView playIcon;

  /** The same view as playIcon, under the name some callers use. */
  public final ImageView ivPlay;

  public final TextView description;

  public final TextView findOut;

  /** The same view as findOut, under the name some callers use. */
  public final TextView tvFindOut;

  public final TextView onAir;

  /** The same view as onAir, under the name some callers use. */
  public final TextView tvOnAir;

  public final TextView time;

  public final TextView title;

  public OnAirBinding(ConstraintLayout rootView, Barrier barrier,
      View divider, ImageView playIcon, TextView description,
      TextView findOut, TextView onAir, TextView time,
      TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.playIcon = playIcon;
    this.ivPlay = playIcon;
    this.description = description;
    this.findOut = findOut;
    this.tvFindOut = findOut;
    this.onAir = onAir;
    this.tvOnAir = onAir;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnAirBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, and a break keeps that value, so the error names
    // exactly the child not found. For example, if tv_find_out is absent, the first four lookups
    // pass and id holds its ID.
    missingId: {
      id = ResourceIds.barrier_title;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_find_out;
      TextView findOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findOut == null) {
        break missingId;
      }

      id = ResourceIds.tv_on_air;
      TextView onAir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onAir == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new OnAirBinding((ConstraintLayout) rootView, barrier, divider, playIcon, description,
          findOut, onAir, time, title);
    }
    // Shared failure path: converts the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
