/*
 * Resolves the required views of the listen landing layout from a root the caller has already
 * inflated, and holds them in one immutable object. bind looks up each id in turn inside a labeled
 * block. The first lookup that returns null breaks out of the block, and the id still held in id
 * becomes the resource name in the thrown NullPointerException. Only when all five views are found
 * does bind wrap the toolbar include through HomeEmptyBinding and the header view in HeaderLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * The listen landing (fragment_listen_landing): the toolbar include, the header, the
 * pull-to-refresh list and the error container.
 */
public final class FragmentListenLandingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeEmptyBinding toolbarLayout;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout errorContainer;

  /** The included header: its root is the header view. */
  public static final class HeaderLayout {
    @NonNull
    public final View headerView;

    /**
     * Package-private, so only code in this package creates the wrapper. It stores the header root
     * as is and looks up nothing inside it.
     */
    HeaderLayout(@NonNull View headerView) {
      this.headerView = headerView;
    }
  }

  private FragmentListenLandingBinding(@NonNull View rootView, @NonNull HomeEmptyBinding toolbarLayout,
      @NonNull HeaderLayout headerLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler, @NonNull FrameLayout errorContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.headerLayout = headerLayout;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.errorContainer = errorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no inflate counterpart, so the root must come from the caller's own inflation.
   */
  @NonNull
  public static FragmentListenLandingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = ResourceIds.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // HomeEmptyBinding.bind runs only after every lookup has succeeded. A missing
      // error_container is therefore reported before the include is ever bound.
      return new FragmentListenLandingBinding(rootView, HomeEmptyBinding.bind(toolbarLayout),
          new HeaderLayout(headerLayout), swipeRefresh, recycler, errorContainer);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message name
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
