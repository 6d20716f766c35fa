/*
 * Wraps item_thumbnail_story_bookmark_divider with a single required divider view. The root is
 * kept as a plain View without a cast, and the only check is that a divider id exists beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for item_thumbnail_story_bookmark_divider.xml: the views the code reads. */
public final class BookmarkDividerBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View divider;

  private BookmarkDividerBinding(@NonNull android.view.View rootView, @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // No cast is applied to rootView here, unlike most bindings in this package, so a root of
      // any type passes once the divider is found.
      return new BookmarkDividerBinding(rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
