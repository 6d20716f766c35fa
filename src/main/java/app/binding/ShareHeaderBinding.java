/*
 * Binds a header row with back and share icons, a name label and a divider, rooted in a
 * ConstraintLayout that is also exposed as rootItem. bind looks the four child ids up in order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class ShareHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvName;

  public ShareHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout rootItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rootItem = rootItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHeaderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name it.
    int id;
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first three children exist but the root has the
      // wrong type, ClassCastException is thrown here and tv_name is never checked.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = ResourceIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Passing the same root twice fills rootView and rootItem with one view.
      return new ShareHeaderBinding((ConstraintLayout) rootView, divider, ivBack, ivShare, rootItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
