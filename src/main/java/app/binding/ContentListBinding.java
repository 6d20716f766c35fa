/*
 * Unlike the other bindings, this one inflates view_infinite_carousel straight into a caller-given
 * parent and treats that parent as the binding's root. bind then finds the RecyclerView under
 * rv_content and the FrameLayout under fl_max_height_item among the parent's descendants.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout flMaxHeightItem;

  private ContentListBinding(@NonNull View rootView,
      @NonNull RecyclerView rvContent,
      @NonNull FrameLayout flMaxHeightItem) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.flMaxHeightItem = flMaxHeightItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, since annotations are not enforced at runtime. A
    // null parent fails here with the message "parent" instead of failing deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not the returned view. For the same reason, bind never casts the root, so it may
    // be any View.
    inflater.inflate(LayoutResources.view_infinite_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ResourceIds.fl_max_height_item;
      FrameLayout flMaxHeightItem = ViewBindings.findChildViewById(rootView, id);
      if (flMaxHeightItem == null) {
        break missingId;
      }

      return new ContentListBinding(rootView, rvContent, flMaxHeightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
