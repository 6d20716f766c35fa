/*
 * Binds the journalist listing item: a ConstraintLayout root holding a name text view and an
 * avatar image, both required. bind checks them in that order and throws a NullPointerException
 * naming the first one absent; otherwise the binding holds both for the caller to fill.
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

public final class ItemJournalistListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id tv_name.
   */
  @NonNull
  public final AppCompatTextView name;

  /**
   * Filled from the id iv_avatar.
   */
  @NonNull
  public final AppCompatImageView avatar;

  private ItemJournalistListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView avatar) {
    this.rootView = rootView;
    this.name = name;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalistListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalistListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching, if asked for, follows through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_journalist_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalistListingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view, and id keeps that view's id for the
    // message.
    missingId: {
      id = ResourceIds.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.iv_avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ItemJournalistListingBinding((ConstraintLayout) rootView, name, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
