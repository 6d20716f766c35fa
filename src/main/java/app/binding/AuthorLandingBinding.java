/*
 * Gives typed access to the child views of an already inflated tree whose root is a
 * ConstraintLayout, so callers do not repeat lookups. The static bind method is the entry point.
 * It finds each child by resource id in a fixed order and hands the font resizer and toolbar
 * subtrees to their own binding classes. It then passes everything to the constructor. The first
 * required view it cannot find ends the lookups with a NullPointerException naming that view's
 * resource. The content frame is the one lookup allowed to come back empty.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class AuthorLandingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout contentFrame;

  public final FontResizerBinding fontResizer;

  public final ConstraintLayout landingLayout;

  public final RecyclerView authorRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final TopBarBinding toolbar;

  public AuthorLandingBinding(ConstraintLayout rootView,
      FrameLayout contentFrame, FontResizerBinding fontResizer,
      ConstraintLayout landingLayout, RecyclerView authorRecycler,
      SwipeRefreshLayout refreshLayout, TopBarBinding toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fontResizer = fontResizer;
    this.landingLayout = landingLayout;
    this.authorRecycler = authorRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AuthorLandingBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view;
    // contentFrame may be null.
    int id;
    missingId: {
      id = ResourceIds.fl_content;
      // No null check follows, so a layout without this frame still binds and contentFrame stays
      // null; callers must test it before use.
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.font_resizer;
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing view; a
      // view missing inside that subtree raises its own exception from within this call.
      FontResizerBinding aFontResizer = FontResizerBinding.bind(fontResizer);

      // The root itself is cast rather than looked up, so after bind landingLayout and rootView
      // always hold the same object.
      ConstraintLayout landingLayout = (ConstraintLayout) rootView;

      id = ResourceIds.rv_author_landing;
      RecyclerView authorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (authorRecycler == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopBarBinding atoolbar = TopBarBinding.bind(toolbar);

      return new AuthorLandingBinding((ConstraintLayout) rootView, contentFrame, aFontResizer,
          landingLayout, authorRecycler, refreshLayout, atoolbar);
    }
    // This line is reached only through a break, and id still holds the last resource looked up,
    // which is the missing one. getResourceName turns that id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
