/*
 * Gives typed access to the views of item_details_context_snippet: a title, an HTML text view with
 * an expand toggle, a container, a second title, a web view and a gradient view. inflate builds
 * the ConstraintLayout root without attaching it and calls bind. bind resolves all seven children
 * in a fixed order and stops at the first one that is missing. The resulting instance keeps those
 * references for the life of the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.SEITHIWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * found under the same root.
 */
public final class ContextSnippetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Found under the tv_content id, not an id matching the field name, so searches of the layout
   * for this view should use tv_content.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final AppCompatToggleButton btToggleExpand;

  /**
   * Resolved from the context_snippet_webview_container id. The web view and its title are found
   * by separate searches from the root rather than through this container.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvTitleWebview;

  @NonNull
  public final SEITHIWebView contextSnippetWebview;

  @NonNull
  public final View gradient;

  private ContextSnippetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull HtmlTextView htmlText,
      @NonNull AppCompatToggleButton btToggleExpand,
      @NonNull LinearLayout layoutContainer,
      @NonNull AppCompatTextView tvTitleWebview,
      @NonNull SEITHIWebView contextSnippetWebview,
      @NonNull View gradient) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.htmlText = htmlText;
    this.btToggleExpand = btToggleExpand;
    this.layoutContainer = layoutContainer;
    this.tvTitleWebview = tvTitleWebview;
    this.contextSnippetWebview = contextSnippetWebview;
    this.gradient = gradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(LayoutResources.item_details_context_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextSnippetBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the constructor's parameters. The first null result
    // jumps past the return, so later ids are never searched once one is missing.
    missingId: {
      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_content;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = ResourceIds.bt_toggle_expand;
      AppCompatToggleButton btToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (btToggleExpand == null) {
        break missingId;
      }

      id = ResourceIds.context_snippet_webview_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_title_webview;
      AppCompatTextView tvTitleWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebview == null) {
        break missingId;
      }

      id = ResourceIds.context_snippet_webview;
      SEITHIWebView contextSnippetWebview = ViewBindings.findChildViewById(rootView, id);
      if (contextSnippetWebview == null) {
        break missingId;
      }

      id = ResourceIds.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      return new ContextSnippetBinding((ConstraintLayout) rootView, tvTitle, htmlText, btToggleExpand, layoutContainer, tvTitleWebview, contextSnippetWebview, gradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
