/*
 * Offers only bind, so the top bar must already be inflated before a binding can be made. The
 * single required lookup is the back button under btn_back. The toolbar field is taken from the
 * root rather than searched for.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for in_app_web_view_top_bar, included with the id toolbar: toolbar is its root, and the
 * back button sits in it.
 */
public final class InAppWebViewTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout toolbar;

  private InAppWebViewTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppWebViewTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the cast is the only condition, and it throws
      // ClassCastException for a root of another class before the constructor runs.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new InAppWebViewTopBarBinding((ConstraintLayout) rootView, backButton, toolbar);
    }
    // Reached only when btn_back is not found, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
