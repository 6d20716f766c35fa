/*
 * Binds the item_listen_hero_radio_schedule layout: a view-more control, a brief text and a
 * thumbnail on a ConstraintLayout root. Inflating always ends in bind. bind looks up the three ids
 * in order and builds the binding only when all of them exist.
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

public final class RadioScheduleHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a text view, not a button. A view of another type under btn_view_more
   * fails the cast when it is assigned in bind.
   */
  @NonNull
  public final AppCompatTextView btnViewMore;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  private RadioScheduleHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnViewMore,
      @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.tvBrief = tvBrief;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioScheduleHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioScheduleHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The next step adds the root, and a null parent
    // there with attachToParent true throws.
    View root = inflater.inflate(LayoutResources.item_listen_hero_radio_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioScheduleHeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported when more than one is missing: btn_view_more
      // first, then tv_brief, then iv_thumbnail.
      id = ResourceIds.btn_view_more;
      AppCompatTextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root cast follows the checks, so a root that is not a ConstraintLayout throws
      // ClassCastException even with all three children present.
      return new RadioScheduleHeroBinding((ConstraintLayout) rootView, btnViewMore, tvBrief, ivThumbnail);
    }
    // When id has no resource behind it, getResourceName throws Resources.NotFoundException before
    // this message can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
