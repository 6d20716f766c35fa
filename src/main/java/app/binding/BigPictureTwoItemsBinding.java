/*
 * Binds item_discover_big_picture_full_width_two_items by locating two child views and binding
 * each with BigPictureItemBinding, so leftItem and rightItem get the same set of fields. The outer
 * bind owns only the ids full_width_one and full_width_two. Everything inside each half is checked
 * by the nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class BigPictureTwoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BigPictureItemBinding leftItem;

  @NonNull
  public final BigPictureItemBinding rightItem;

  private BigPictureTwoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull BigPictureItemBinding leftItem,
      @NonNull BigPictureItemBinding rightItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPictureTwoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPictureTwoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_discover_big_picture_full_width_two_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPictureTwoItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.full_width_one;
      View leftItemView = ViewBindings.findChildViewById(rootView, id);
      if (leftItemView == null) {
        break missingId;
      }
      // The nested bind runs before the right half is even looked up, so a defect in the left half
      // throws first. Both halves use the same inner ids, so a message naming, say, iv_thumbnail
      // does not tell which half lacked it.
      BigPictureItemBinding leftItem = BigPictureItemBinding.bind(leftItemView);

      id = ResourceIds.full_width_two;
      View rightItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightItemView == null) {
        break missingId;
      }
      BigPictureItemBinding rightItem = BigPictureItemBinding.bind(rightItemView);

      // The cast requires the outer root to be a LinearLayout, separately from the halves, which
      // are cast to LinearLayout by their own bind.
      return new BigPictureTwoItemsBinding((LinearLayout) rootView, leftItem, rightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
