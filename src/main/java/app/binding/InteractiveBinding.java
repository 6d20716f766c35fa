/*
 * Binds the interactive item: a title, a view-more text, a call-to-action button and a container
 * for web content. inflate creates the item layout and hands its root to bind. bind looks the four
 * children up in order and throws, naming the first id it cannot find. Only the FrameLayout
 * container of the web content is exposed, not the content itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class InteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is typed as AppCompatTextView; only btnCta is a button class.
   */
  @NonNull
  public final AppCompatTextView btnViewMore;

  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound to interactive_web_view, the same id that InteractiveContentBinding reads as a WebView.
   * Here it must be a FrameLayout, so the two layouts differ in what that id names.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private InteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnViewMore,
      @NonNull AppCompatButton btnCta,
      @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.btnCta = btnCta;
    this.tvTitle = tvTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_view_more;
      AppCompatTextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = ResourceIds.btn_cta;
      AppCompatButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.interactive_web_view;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The argument order follows the constructor. btnViewMore and tvTitle share a type, so
      // swapping them would still compile and bind the wrong views.
      return new InteractiveBinding((ConstraintLayout) rootView, btnViewMore, btnCta, tvTitle, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
