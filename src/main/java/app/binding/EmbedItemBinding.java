/*
 * Binds a details-screen embed item: a ConstraintLayout root holding an embed web view and a
 * second view that is exposed only as a ViewBinding. Both inflate overloads inflate the item
 * layout and pass the root to bind, which requires both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pririfen.util.ArticleEmbedWebView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class EmbedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  /** The placeholder shown until the embed has loaded (an included layout). */
  @NonNull
  public final ViewBinding tvContent;

  private EmbedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleEmbedWebView wvContent,
      @NonNull View tvContentView) {
    this.rootView = rootView;
    this.wvContent = wvContent;
    // The lambda implements ViewBinding's single getRoot method, so tvContent.getRoot() returns
    // the looked-up view itself. No typed references to that view's inner children are made.
    this.tvContent = () -> tvContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_details_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_content;
      // Looked up as a plain View because the constructor only wraps it, so its concrete class is
      // not checked here.
      View tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      return new EmbedItemBinding((ConstraintLayout) rootView, wvContent, tvContentView);
    }
    // id still holds whichever of the two lookups failed when control left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
