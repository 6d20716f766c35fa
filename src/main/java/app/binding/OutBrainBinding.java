/*
 * Binds a block with a logo image, a list and a title under a ConstraintLayout root. bind requires
 * all three children, checks the logo, the list and the title in that order, and throws
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OutBrainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView logo;

  public final RecyclerView brainList;

  public final TextView title;

  public OutBrainBinding(ConstraintLayout rootView, AppCompatImageView logo,
      RecyclerView brainList, TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.brainList = brainList;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OutBrainBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.iv_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.rv_out_brain;
      RecyclerView brainList = ViewBindings.findChildViewById(rootView, id);
      if (brainList == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new OutBrainBinding((ConstraintLayout) rootView, logo, brainList, title);
    }
    // For example, a layout without the title reaches here with id set to tv_title, after the logo
    // and the list were found and then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
