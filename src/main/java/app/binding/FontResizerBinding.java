/*
 * Binds the font resizer layout: a LinearLayout root and a LinearLayoutCompat found under
 * llScroll. bind requires that one child, and both inflate overloads go through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FontResizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both. container therefore needs
   * no lookup and cannot be missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayoutCompat llScroll;

  private FontResizerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull LinearLayoutCompat llScroll) {
    this.rootView = rootView;
    this.container = container;
    this.llScroll = llScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontResizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontResizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is false here. A requested attach
    // happens through addView.
    View root = inflater.inflate(LayoutResources.layout_font_resizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontResizerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.llScroll;
      LinearLayoutCompat llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for container. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new FontResizerBinding((LinearLayout) rootView, (LinearLayout) rootView, llScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
