/*
 * Binds the countdown snackbar layout so the code that shows it can reach its close button, icon,
 * progress ring, count text and message text by type. inflate creates the layout and passes its
 * root to bind, which checks the five children in a fixed order and throws a NullPointerException
 * naming the first id not found. Unlike the other bindings here, the constructor and the root
 * field are public, so an instance can also be built from views a caller already holds, without
 * any lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Binding of the countdown snackbar (snack_bar_message): message, optional icon, the countdown
 * ring with its number, and the close button.
 */
public final class SnackbarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so a view of any type carrying the btn_close id satisfies bind.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessage;

  /**
   * No null checks run here, and the NonNull annotations are not enforced at run time, so direct
   * callers must pass real views.
   */
  public SnackbarViewBinding(@NonNull ConstraintLayout root, @NonNull View btnClose,
      @NonNull AppCompatImageView ivIcon, @NonNull ProgressBar progress, @NonNull TextView tvCount,
      @NonNull TextView tvMessage) {
    this.root = root;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.snack_bar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The count text comes from tv_count_down; a miss here means btn_close, iv_icon and progress
      // were all found.
      id = ResourceIds.tv_count_down;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast means the snackbar layout's root must be a ConstraintLayout.
      return new SnackbarViewBinding((ConstraintLayout) rootView, btnClose, ivIcon, progress,
          tvCount, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
