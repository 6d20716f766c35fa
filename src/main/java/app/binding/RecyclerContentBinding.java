/*
 * Binds a ConstraintLayout containing a divider and a RecyclerView named content. bind finds
 * divider and then rv_content, throwing a NullPointerException with the resource name of the first
 * one missing, and otherwise casts the root and stores all three views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class RecyclerContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView content;

  public RecyclerContentBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull RecyclerView content) {
    this.root = root;
    this.divider = divider;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.rv_content;
      // content must be a RecyclerView; a different view class under rv_content fails with
      // ClassCastException on this assignment instead of the missing-view exception.
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new RecyclerContentBinding((ConstraintLayout) rootView, divider, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
