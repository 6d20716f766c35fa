/*
 * Inflates or wraps the placeholder layout, whose only required child is a FrameLayout content
 * view. Both inflate overloads end in bind. bind throws a NullPointerException naming content_view
 * when that child is missing, and otherwise casts the root to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for fragment_cia_widget_placeholder.xml: the views the code reads. */
public final class FragmentCiaWidgetPlaceholderBinding implements ViewBinding {
  /**
   * The layout root itself, expected to be a FrameLayout because bind casts to that type.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout contentView;

  private FragmentCiaWidgetPlaceholderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCiaWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCiaWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutResources.fragment_cia_widget_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCiaWidgetPlaceholderBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's children, so the content view has to sit
    // below the root and cannot be the root itself.
    int id = ResourceIds.content_view;
    android.widget.FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentCiaWidgetPlaceholderBinding((android.widget.FrameLayout) rootView, contentView);
  }
}
