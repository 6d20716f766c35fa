/*
 * Binds an empty-state screen: a settings button, an image, a message and a title inside a root
 * ConstraintLayout. bind checks the settings button first, then casts the root, then finds the
 * remaining three views, throwing a NullPointerException that names the first id not found. The
 * root is stored twice, in root and rootLayout, which refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  public EmptyStateBinding(@NonNull ConstraintLayout root, @NonNull TextView settingsButton,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle) {
    this.root = root;
    this.settingsButton = settingsButton;
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_settings;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException here, before iv_empty and the two text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.iv_empty;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ResourceIds.tv_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = ResourceIds.tv_empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // rootLayout is passed for both the root and rootLayout parameters, which keeps the two
      // fields identical.
      return new EmptyStateBinding(rootLayout, settingsButton, rootLayout, emptyImage, emptyMessage,
          emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
