/*
 * Binds one inbox row: a selection checkbox, a check frame, an image inside an image frame, a time
 * info view and a title. inflate creates the row layout and passes its root to bind. bind checks
 * six children in order and throws, naming the first id it cannot find. Once built, every field is
 * a fixed reference into that row's view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Named editIcon but bound to the FrameLayout with id layout_check.
   */
  @NonNull
  public final FrameLayout editIcon;

  /**
   * imageLayout and ivImage come from iv_image_container and iv_image. The container is checked
   * first, so if both are absent the error names the container.
   */
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The field is called timeInfo here, while the featured story binding calls the view with the
   * same id time_info_view by the name timeInfoView.
   */
  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull FrameLayout editIcon,
      @NonNull FrameLayout imageLayout,
      @NonNull AppCompatImageView ivImage,
      @NonNull TimeInfoView timeInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
    this.timeInfo = timeInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the row root. With a parent given and attachToParent
    // false, the row takes the parent's layout params but stays unattached.
    View root = inflater.inflate(LayoutResources.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ic_check;
      // The lookup result is assigned to AppCompatCheckBox, so a view of another class under
      // ic_check throws ClassCastException here rather than reaching the missing-view path.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.layout_check;
      FrameLayout editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ResourceIds.iv_image_container;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InboxItemBinding((ConstraintLayout) rootView, checkBox, editIcon, imageLayout, ivImage, timeInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
