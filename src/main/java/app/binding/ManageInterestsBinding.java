/*
 * Gives the manage-interests screen typed access to its views: a nested progress binding, the
 * cancel and save buttons, a swipe-refresh layout, a content column, and two labeled
 * RecyclerViews, one for followed items and one for suggestions. Callers either inflate the layout
 * through inflate, which always finishes in bind, or hand an existing root to bind directly. bind
 * looks each view up in a fixed order and stops at the first one missing, so it never returns a
 * binding with one of its looked-up views absent.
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

/** Typed references for fragment_manage_interests.xml: the views the code reads. */
public final class ManageInterestsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * A nested binding built by HomeEmptyBinding.bind over the view with id progress_view, not a raw
   * view.
   */
  @NonNull
  public final HomeEmptyBinding progressView;

  @NonNull
  public final android.view.View cancelButton;

  @NonNull
  public final android.view.View saveButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final android.widget.TextView followingLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView followingRecyclerView;

  @NonNull
  public final android.widget.TextView suggestionLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestedRecyclerView;

  private ManageInterestsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull HomeEmptyBinding progressView, @NonNull android.view.View cancelButton, @NonNull android.view.View saveButton, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, @NonNull android.widget.LinearLayout contentView, @NonNull android.widget.TextView followingLabel, @NonNull androidx.recyclerview.widget.RecyclerView followingRecyclerView, @NonNull android.widget.TextView suggestionLabel, @NonNull androidx.recyclerview.widget.RecyclerView suggestedRecyclerView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
    this.followingLabel = followingLabel;
    this.followingRecyclerView = followingRecyclerView;
    this.suggestionLabel = suggestionLabel;
    this.suggestedRecyclerView = suggestedRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always passed false here, and the add is done by hand below. A true
    // attachToParent with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(LayoutResources.fragment_manage_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ManageInterestsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can
    // name the view that was not found.
    int id;
    missingId: {
      id = ResourceIds.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      // The progress view is bound right away, before cancel_button is looked up, so anything
      // thrown from HomeEmptyBinding.bind surfaces ahead of any later missing id.
      HomeEmptyBinding progressView = HomeEmptyBinding.bind(progressViewView);
      id = ResourceIds.cancel_button;
      android.view.View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = ResourceIds.save_button;
      android.view.View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = ResourceIds.refresh_layout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of taking the
      // missing-id path.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = ResourceIds.content_view;
      android.widget.LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = ResourceIds.following_label;
      android.widget.TextView followingLabel = ViewBindings.findChildViewById(rootView, id);
      if (followingLabel == null) {
        break missingId;
      }
      id = ResourceIds.following_recycler_view;
      androidx.recyclerview.widget.RecyclerView followingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingRecyclerView == null) {
        break missingId;
      }
      id = ResourceIds.suggestion_label;
      android.widget.TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }
      id = ResourceIds.suggested_recycler_view;
      androidx.recyclerview.widget.RecyclerView suggestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRecyclerView == null) {
        break missingId;
      }
      return new ManageInterestsBinding((android.widget.LinearLayout) rootView, progressView, cancelButton, saveButton, refreshLayout, contentView, followingLabel, followingRecyclerView, suggestionLabel, suggestedRecyclerView);
    }
    // Example: if following_label is absent, every earlier lookup has succeeded, id holds
    // ResourceIds.following_label, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
