/*
 * Binds an external-content item: a root view of any type plus a title label, a thumbnail image
 * and a category label. bind requires all three children. The public constructor also lets a
 * caller assemble the binding from views it already holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding for item_external_content: the root and the views its adapter reads, looked up by id.
 */
public final class ExternalContentBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView category;

  /**
   * Public, and performs no lookups or checks, so the non-null annotations are the only guard on
   * what is passed in.
   */
  public ExternalContentBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView ivThumbnail, @NonNull TextView category) {
    this.rootView = rootView;
    this.title = title;
    this.ivThumbnail = ivThumbnail;
    this.category = category;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every view is required. The first one that comes back null ends the block, and id then names
   * it.
   */
  @NonNull
  public static ExternalContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      return new ExternalContentBinding(rootView, title, ivThumbnail, category);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
