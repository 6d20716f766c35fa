/*
 * Binds the hero video description layout, whose root is a LinearLayout, to five required
 * children: a play image, an options image, and title, category and description text views.
 * inflate builds the tree from item_watch_hero_video_desc and passes its root to bind. bind looks
 * up each child by id and either returns a binding with every field filled or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemHeroVideoDescBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout to match the cast in bind; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ItemHeroVideoDescBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivOptions = ivOptions;
    this.tvTitle = tvTitle;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, not by the inflater; with attachToParent true,
   * a null parent fails at that call.
   */
  @NonNull
  public static ItemHeroVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_hero_video_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroVideoDescBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order play, options, title, category, description; the first null leaves
    // the block with id still holding that lookup's id.
    missingId: {
      id = ResourceIds.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, for instance if the
      // layout's root element is changed.
      return new ItemHeroVideoDescBinding((LinearLayout) rootView, ivPlay, ivOptions, tvTitle, tvCategory, tvDescription);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
