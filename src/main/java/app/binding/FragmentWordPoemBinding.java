/*
 * Binds an inflated word-poem layout whose root is a LinearLayout, checking three children in
 * turn: the included top bar, the frame container and the article list. The top bar view is
 * wrapped in an InAppWebViewTopBarBinding as soon as it is found. Any view that cannot be found
 * stops bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for fragment_word_poem: the top bar (included as toolbar) and the list of the word or
 * poem and its components inside the container the error view covers.
 */
public final class FragmentWordPoemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InAppWebViewTopBarBinding toolbar;

  @NonNull
  public final FrameLayout articleDetailsContainer;

  @NonNull
  public final RecyclerView rvArticle;

  private FragmentWordPoemBinding(@NonNull LinearLayout rootView,
      @NonNull InAppWebViewTopBarBinding toolbar, @NonNull FrameLayout articleDetailsContainer,
      @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.articleDetailsContainer = articleDetailsContainer;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPoemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the container and list are checked, so the nested bind runs even when a later
      // lookup then fails.
      InAppWebViewTopBarBinding binding_toolbar = InAppWebViewTopBarBinding.bind(toolbar);

      id = ResourceIds.article_details_container;
      FrameLayout articleDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsContainer == null) {
        break missingId;
      }

      id = ResourceIds.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the nested binding and the two found views go
      // in constructor order.
      return new FragmentWordPoemBinding((LinearLayout) rootView, binding_toolbar, articleDetailsContainer, rvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
