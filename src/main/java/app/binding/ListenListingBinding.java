/*
 * Binds a two-column listen listing item: a ConstraintLayout root with a content image, a title, a
 * subtitle and a divider. The inflate overloads create item_listen_content_listing_2_column and
 * hand the root to bind. bind confirms all four children and returns the binding, or throws for
 * the first missing one.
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

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ListenListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final View divider;

  private ListenListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubtitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached; addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_listen_content_listing_2_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: a layout lacking both iv_content and divider reports
      // iv_content, because the break leaves the block at the first failed lookup.
      id = ResourceIds.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvSubtitle is bound to tv_sub_description, not to an id named after the field.
      id = ResourceIds.tv_sub_description;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all four lookups, so a root of another
      // type throws ClassCastException here.
      return new ListenListingBinding((ConstraintLayout) rootView, ivContent, tvTitle, tvSubtitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
