/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. bind casts the root,
 * throws a NullPointerException naming rv_component_journalist if that list is absent, and
 * otherwise builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalistListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  public final ConstraintLayout content;

  public final RecyclerView journalistList;

  /** The same view as journalistList, under the name some callers use. */
  public final RecyclerView journalList;

  public JournalistListBinding(ConstraintLayout rootView,
      ConstraintLayout content, RecyclerView journalistList) {
    this.rootView = rootView;
    this.content = content;
    this.journalistList = journalistList;
    this.journalList = journalistList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static JournalistListBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast without a check, so a root of another type throws ClassCastException here before any
      // lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ResourceIds.rv_component_journalist;
      RecyclerView journalistList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (journalistList == null) {
        break missingId;
      }

      return new JournalistListBinding(content, content, journalistList);
    }
    // Reached only by the break above, with id still set to the list's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
