/*
 * Binds a key point row with time, title and more text views. Unlike the other inflate methods,
 * inflate here attaches the inflated views directly into the given parent and binds that parent,
 * so getRoot returns the caller's container rather than a new view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class KeyPointItemBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so any view passed to bind is kept as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  private KeyPointItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPointItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws here, before any inflation, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the views to look up sit among
    // parent's children.
    inflater.inflate(LayoutResources.view_key_point, parent);
    return bind(parent);
  }

  @NonNull
  public static KeyPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // If the parent already holds an earlier key point, each lookup returns the first match in
      // child order, so the binding can point at the earlier row's views.
      return new KeyPointItemBinding(rootView, tvTime, tvTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
