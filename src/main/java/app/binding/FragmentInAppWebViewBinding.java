/*
 * Binds the in-app web view screen layout, fragment_in_app_web_view, to typed fields. inflate
 * creates the tree and passes its root to bind. bind finds the refresh layout, the toolbar include
 * and the web view in that order, wrapping the toolbar view in InAppWebViewTopBarBinding. The
 * first id it can't find ends the lookup with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Binding for fragment_in_app_web_view: the top bar (included as toolbar), and the web view inside
 * its pull-to-refresh layout.
 */
public final class FragmentInAppWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding of the toolbar include, created by InAppWebViewTopBarBinding.bind inside bind.
   */
  @NonNull
  public final InAppWebViewTopBarBinding toolbar;

  @NonNull
  public final WebView webView;

  private FragmentInAppWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull InAppWebViewTopBarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns this layout's own root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_in_app_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppWebViewBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so that, after a break, the exception names the missing view.
    int id;
    missingId: {
      id = ResourceIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // Held as a plain View and checked for null before InAppWebViewTopBarBinding.bind receives
      // it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      InAppWebViewTopBarBinding binding_toolbar = InAppWebViewTopBarBinding.bind(toolbar);

      id = ResourceIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root has
      // another type.
      return new FragmentInAppWebViewBinding((ConstraintLayout) rootView, swipeRefresh, binding_toolbar, webView);
    }
    // Converts the id into its resource name for the message, for example one ending in
    // id/web_view when only the web view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
