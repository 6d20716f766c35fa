/*
 * bind looks up the left arrow, the right arrow and the iv_close view on a root that is already
 * inflated, using findViewById. None of the lookups is checked, and the root is kept as the plain
 * View it was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** The swipe screen's navigation: previous, next and close buttons. */
public final class ArticleSwipeNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView closeButton;

  private ArticleSwipeNavigationBinding(@NonNull View rootView, @NonNull AppCompatImageView leftArrow,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSwipeNavigationBinding bind(@NonNull View rootView) {
    // findViewById searches the root's whole subtree. The view with id iv_close is exposed as
    // closeButton.
    return new ArticleSwipeNavigationBinding(rootView, rootView.findViewById(ResourceIds.left_arrow),
        rootView.findViewById(ResourceIds.right_arrow), rootView.findViewById(ResourceIds.iv_close));
  }
}
