/*
 * Holds typed references for a screen rooted at a ConstraintLayout. It covers a font resizer and a
 * toolbar, each wrapped by its own binding class, plus a RecyclerView, a SwipeRefreshLayout, and
 * separate error and loading containers. bind looks up each child by resource id in a fixed order
 * and binds the two nested subtrees as soon as they are found. It throws a NullPointerException
 * naming the first required view that is absent. Every view is required, and the root is stored
 * under both rootView and contentLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class WatchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FontResizerBinding fontResizer;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refreshLayout;

  public final WatchToolbarBinding toolbar;

  /**
   * Kept as a plain View, so bind accepts any view type under this id; callers only get View
   * methods without a cast.
   */
  public final View errorContainer;

  public final View loadingContainer;

  public WatchBinding(ConstraintLayout rootView, FontResizerBinding fontResizer,
      ConstraintLayout contentLayout, RecyclerView recycler,
      SwipeRefreshLayout refreshLayout, WatchToolbarBinding toolbar,
      View errorContainer, View loadingContainer) {
    this.rootView = rootView;
    this.fontResizer = fontResizer;
    this.contentLayout = contentLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WatchBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      FontResizerBinding aFontResizer = FontResizerBinding.bind(fontResizer);

      // The root is cast here, before the later lookups. A wrong root type throws
      // ClassCastException after the font resizer was bound but before any remaining child is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.rv_watch;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound by WatchToolbarBinding, so a view missing inside it throws
      // from there, before the error and loading containers are looked up.
      WatchToolbarBinding atoolbar = WatchToolbarBinding.bind(toolbar);

      id = ResourceIds.watch_error_container;
      View watchErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchErrorContainer == null) {
        break missingId;
      }

      id = ResourceIds.watch_program_loading_container;
      View watchProgramLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchProgramLoadingContainer == null) {
        break missingId;
      }

      // contentLayout fills both the root and content slots, so rootView and contentLayout are one
      // object.
      return new WatchBinding(contentLayout, aFontResizer, contentLayout, recycler,
          refreshLayout, atoolbar, watchErrorContainer, watchProgramLoadingContainer);
    }
    // For example, if the loading container is absent, id holds watch_program_loading_container
    // and the message names it, even though both nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
