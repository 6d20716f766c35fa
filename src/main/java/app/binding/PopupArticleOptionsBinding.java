/*
 * Inflates or wraps the article options popup layout. bind requires the bookmark and share text
 * views and throws, naming whichever is missing first. The constructor then fills three more
 * TextView fields from the root. share is the same view object as tvShare, while seeMore and
 * seeLess are looked up by id without the checks bind applies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PopupArticleOptionsBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.widget.TextView share;
  public final android.widget.TextView seeMore;
  public final android.widget.TextView seeLess;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvShare;

  private PopupArticleOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBookmark,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvBookmark = tvBookmark;
    this.tvShare = tvShare;
    // share aliases tvShare, so text or listeners set through either name apply to the same view.
    this.share = this.tvShare;
    // findViewById returns null when no view under the root has the id. seeMore and seeLess can
    // therefore be null even after bind succeeded, and callers should check them before use.
    this.seeMore = rootView.findViewById(ResourceIds.tv_see_more);
    this.seeLess = rootView.findViewById(ResourceIds.tv_see_less);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArticleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArticleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when asked, which needs a non-null parent then.
    View root = inflater.inflate(LayoutResources.popup_article_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArticleOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_bookmark;
      // tv_bookmark is checked first, so it is the id reported when both required views are
      // missing.
      AppCompatTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = ResourceIds.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new PopupArticleOptionsBinding((ConstraintLayout) rootView, tvBookmark, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
