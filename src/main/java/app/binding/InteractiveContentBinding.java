/*
 * Binds the full dialog for interactive content, exposing the close button, the web view and its
 * progress bar. inflate builds the dialog layout and hands its root to bind. bind finds the three
 * children in order and throws with the resource name of the first id it cannot find. All three
 * references are fixed at construction and stay the same for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Binding for interactive_full_dialog: the web view, its progress bar and the close button.
 */
public final class InteractiveContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final WebView interactiveWebView;

  @NonNull
  public final ProgressBar progressBar;

  private InteractiveContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull WebView interactiveWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.interactiveWebView = interactiveWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the dialog layout itself. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutResources.interactive_full_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.interactive_web_view;
      // A view of another class under interactive_web_view fails with ClassCastException at this
      // assignment instead of reaching the missing-view message.
      WebView interactiveWebView = ViewBindings.findChildViewById(rootView, id);
      if (interactiveWebView == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new InteractiveContentBinding((ConstraintLayout) rootView, btnClose, interactiveWebView, progressBar);
    }
    // Reached when any of the three lookups returns null. id still holds that lookup's id, so
    // getResourceName names the view the layout must provide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
