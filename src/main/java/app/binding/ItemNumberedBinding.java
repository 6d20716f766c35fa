/*
 * Binds the numbered list item: a ConstraintLayout with title, position and category text views, a
 * content image, a TimeInfoView and an options icon, six children in all, each required. bind
 * resolves them in that order, and on the first missing id it throws, so a returned binding never
 * has a null field. The binding only holds the views; nothing here sets any text, number or image
 * on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemNumberedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Filled from the id tv_position; this binding puts no value into it.
   */
  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TimeInfoView timeInfoView;

  @NonNull
  public final AppCompatImageView ivOptions;

  private ItemNumberedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatImageView ivContent,
      @NonNull TimeInfoView timeInfoView,
      @NonNull AppCompatImageView ivOptions) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPosition = tvPosition;
    this.tvCategory = tvCategory;
    this.ivContent = ivContent;
    this.timeInfoView = timeInfoView;
    this.ivOptions = ivOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; when attachToParent is true, addView runs
   * on parent, which must then be non-null.
   */
  @NonNull
  public static ItemNumberedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_numbered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, position, category, content image, time info, options; with tv_position
    // and iv_options both missing, the message names tv_position because it is checked first.
    missingId: {
      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNumberedBinding((ConstraintLayout) rootView, tvTitle, tvPosition, tvCategory, ivContent, timeInfoView, ivOptions);
    }
    // id still holds the failed lookup's id, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
