/*
 * Wraps an article paragraph item whose root holds two containers, each bound to its own nested
 * ViewBinding. bind finds both containers under the root by id. It then finds the text view only
 * inside the paragraph container and the web view only inside the web view container. There is no
 * inflate method and no check that names a missing view, so a caller must inflate the layout
 * itself and pass its root to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.SEITHIWebView;

import app.resources.ResourceIds;

/**
 * An article body paragraph (item_paragraph): the text view for plain paragraphs and the web view
 * for full HTML ones, each in its own container.
 */
public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ParagraphLayout paragraphLayout;

  @NonNull
  public final WebViewLayout webViewLayout;

  private ItemParagraphBinding(@NonNull View rootView, @NonNull ParagraphLayout paragraphLayout,
      @NonNull WebViewLayout webViewLayout) {
    this.rootView = rootView;
    this.paragraphLayout = paragraphLayout;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    // findViewById also tests rootView itself and returns null when nothing matches. A missing
    // container fails with a NullPointerException on the next findViewById call, with no message
    // naming the id.
    View paragraph = rootView.findViewById(ResourceIds.paragraph_layout);
    View webView = rootView.findViewById(ResourceIds.web_view_layout);
    // The nested lookups take their types from the constructor parameters through generic
    // inference. A view of another class under tv_paragraph or web_view therefore throws
    // ClassCastException here.
    return new ItemParagraphBinding(rootView,
        new ParagraphLayout(paragraph, paragraph.findViewById(ResourceIds.tv_paragraph)),
        new WebViewLayout(webView, webView.findViewById(ResourceIds.web_view)));
  }

  /** The plain paragraph's container and text. */
  public static final class ParagraphLayout implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HtmlTextView tvParagraph;

    /**
     * Package-private, so instances come from code in app.binding such as bind, and the binding is
     * never made from outside.
     */
    ParagraphLayout(@NonNull View rootView, @NonNull HtmlTextView tvParagraph) {
      this.rootView = rootView;
      this.tvParagraph = tvParagraph;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** The full HTML paragraph's container and web view. */
  public static final class WebViewLayout implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SEITHIWebView webView;

    WebViewLayout(@NonNull View rootView, @NonNull SEITHIWebView webView) {
      this.rootView = rootView;
      this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }
}
