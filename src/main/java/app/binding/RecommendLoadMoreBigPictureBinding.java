/*
 * Binds the big-picture load-more item for recommendations: a FrameLayout container and an options
 * view on a ConstraintLayout root. inflate builds it from
 * item_recommend_for_you_load_more_big_picture and passes the root to bind. bind finds container,
 * then iv_options, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class RecommendLoadMoreBigPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is kept as a plain View, so any view type under iv_options passes.
   */
  @NonNull
  public final View options;

  private RecommendLoadMoreBigPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull View options) {
    this.rootView = rootView;
    this.container = container;
    this.options = options;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLoadMoreBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLoadMoreBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_recommend_for_you_load_more_big_picture, parent, false);
    // The root is added only after inflation, and only when asked. Passing true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLoadMoreBigPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.container;
      // The container must be a FrameLayout. Another view type under this id fails the cast when
      // it is assigned.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      View options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new RecommendLoadMoreBigPictureBinding((ConstraintLayout) rootView, container, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
