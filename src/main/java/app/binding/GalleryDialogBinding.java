/*
 * Binds the gallery dialog layout: next and previous image views, a RecyclerView, a toolbar bound
 * through ShareHeaderBinding, and an image-position view. inflate creates the layout from
 * LayoutResources.dialog_gallery and hands it to bind, which finds the children in order and
 * throws naming the first missing id. The toolbar field is itself a binding, so its inner views
 * are reached through it rather than directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class GalleryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView prev;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final ShareHeaderBinding toolbar;

  @NonNull
  public final View imagePosition;

  public GalleryDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView next,
      @NonNull AppCompatImageView prev, @NonNull RecyclerView gallery,
      @NonNull ShareHeaderBinding toolbar, @NonNull View imagePosition) {
    this.root = root;
    this.next = next;
    this.prev = prev;
    this.gallery = gallery;
    this.toolbar = toolbar;
    this.imagePosition = imagePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ResourceIds.iv_prev;
      AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = ResourceIds.rv_gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound as soon as it is found; any exception from
      // ShareHeaderBinding.bind is not caught and surfaces before v_image_position is checked.
      ShareHeaderBinding toolbarBinding = ShareHeaderBinding.bind(toolbar);

      id = ResourceIds.v_image_position;
      View imagePosition = ViewBindings.findChildViewById(rootView, id);
      if (imagePosition == null) {
        break missingId;
      }

      return new GalleryDialogBinding((ConstraintLayout) rootView, next, prev, gallery,
          toolbarBinding, imagePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static GalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so
    // inflate returns the layout's own root, which is what bind needs rather than the parent.
    View root = inflater.inflate(LayoutResources.dialog_gallery, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
