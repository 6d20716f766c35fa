/*
 * Binds include_game_top_bar: two image views and two text views under a ConstraintLayout root.
 * inflate creates the root detached, attaches it only on request and passes it to bind. bind
 * resolves the four children by id and builds the holder, or throws naming the first id it could
 * not find.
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

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the iv_back id, so the field name does not match the id used in the layout.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView ivInstructions;

  @NonNull
  public final AppCompatTextView tvGamesDesc;

  @NonNull
  public final AppCompatTextView tvGamesTitle;

  private BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView ivInstructions,
      @NonNull AppCompatTextView tvGamesDesc,
      @NonNull AppCompatTextView tvGamesTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivInstructions = ivInstructions;
    this.tvGamesDesc = tvGamesDesc;
    this.tvGamesTitle = tvGamesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.include_game_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_back, iv_instructions, tv_games_desc, tv_games_title, so a top bar lacking
      // both texts reports tv_games_desc.
      id = ResourceIds.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.iv_instructions;
      AppCompatImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = ResourceIds.tv_games_desc;
      AppCompatTextView tvGamesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_games_title;
      AppCompatTextView tvGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new BannerBinding((ConstraintLayout) rootView, backButton, ivInstructions, tvGamesDesc, tvGamesTitle);
    }
    // id still holds whichever lookup failed, and getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
