/*
 * Inflates or binds the feed screen and keeps typed references to its toolbar include, manage
 * button, two tab labels and pager. The inflate overloads pass the detached root to bind. bind
 * checks the ids in order and wraps the toolbar include in a HomeEmptyBinding as soon as it is
 * found. A missing id ends the lookups with a NullPointerException naming its resource, so no
 * field of a returned binding is null.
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

/** Typed references for fragment_my_feed.xml: the views the code reads. */
public final class FragmentMyFeedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final HomeEmptyBinding toolbar;

  /**
   * Held as a plain View, found under btn_manage_interests.
   */
  @NonNull
  public final android.view.View manageView;

  @NonNull
  public final android.widget.TextView tvFollowing;

  @NonNull
  public final android.widget.TextView tvBookmarked;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private FragmentMyFeedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull HomeEmptyBinding toolbar, @NonNull android.view.View manageView, @NonNull android.widget.TextView tvFollowing, @NonNull android.widget.TextView tvBookmarked, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.manageView = manageView;
    this.tvFollowing = tvFollowing;
    this.tvBookmarked = tvBookmarked;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attachToParent was set, it
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(LayoutResources.fragment_my_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFeedBinding bind(@NonNull View rootView) {
    // Always set before a lookup, so after a break it carries the id that was not found.
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Wrapped right after the lookup and before the remaining ids are checked. Anything
      // HomeEmptyBinding.bind throws therefore comes before a missing btn_manage_interests is
      // reported.
      HomeEmptyBinding toolbar = HomeEmptyBinding.bind(toolbarView);
      id = ResourceIds.btn_manage_interests;
      android.view.View manageView = ViewBindings.findChildViewById(rootView, id);
      if (manageView == null) {
        break missingId;
      }
      id = ResourceIds.tv_following;
      android.widget.TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }
      id = ResourceIds.tv_bookmarked;
      android.widget.TextView tvBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarked == null) {
        break missingId;
      }
      id = ResourceIds.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new FragmentMyFeedBinding((android.widget.LinearLayout) rootView, toolbar, manageView, tvFollowing, tvBookmarked, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
