/*
 * Builds a typed reference to the sponsor image in the sponsor item layout. inflate creates the
 * tree from LayoutResources.item_sponsor and gives its root to bind. bind requires the iv_sponsor
 * view and wraps it with the root cast to ConstraintLayout. If the image is absent, bind throws a
 * NullPointerException naming iv_sponsor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSponsor;

  private ItemSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSponsor) {
    this.rootView = rootView;
    this.ivSponsor = ivSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup, so on failure the message always names iv_sponsor.
      id = ResourceIds.iv_sponsor;
      AppCompatImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException after the image is found.
      return new ItemSponsorBinding((ConstraintLayout) rootView, ivSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
