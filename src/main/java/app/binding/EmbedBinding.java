/*
 * Binds a landing-page embed item whose root is a ConstraintLayout, giving typed access to an
 * embed web view, a title, a description and a frame container. Both inflate overloads end in
 * bind. bind looks up the four views in a fixed order and fails on the first one that is absent,
 * so any binding it returns holds all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pririfen.util.ArticleEmbedWebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class EmbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final FrameLayout container;

  private EmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleEmbedWebView wvContent,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView description,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.wvContent = wvContent;
    this.title = title;
    this.description = description;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. Attaching is left false so
    // inflate returns the layout's own root, which bind then casts; when attaching is asked for,
    // it is done separately below.
    View root = inflater.inflate(LayoutResources.item_landing_embed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new EmbedBinding((ConstraintLayout) rootView, wvContent, title, description, container);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a layout
    // without the description view stops at tv_description, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
