/*
 * Inflates or wraps the item layout with the load-more episodes button and its progress bar. Both
 * inflate overloads pass the inflated root to bind. bind checks the button first and then the
 * progress bar, throwing on the first one that is absent. The binding only holds the views; which
 * of the two is visible is left to its callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PodcastLoadMoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLoadMore;

  @NonNull
  public final ProgressBar pbLoading;

  private PodcastLoadMoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLoadMore,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btLoadMore = btLoadMore;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_podcast_load_more_episode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastLoadMoreButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports bt_load_more.
      id = ResourceIds.bt_load_more;
      AppCompatButton btLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btLoadMore == null) {
        break missingId;
      }

      // pb_loading is looked up only once the button has been found. The ProgressBar type means a
      // view with this id of another type fails the cast.
      id = ResourceIds.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast assumes a ConstraintLayout root.
      return new PodcastLoadMoreButtonBinding((ConstraintLayout) rootView, btLoadMore, pbLoading);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
