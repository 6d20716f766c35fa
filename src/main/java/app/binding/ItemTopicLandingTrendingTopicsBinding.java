/*
 * Binds the trending-topics item layout, a ConstraintLayout root holding a title text view and a
 * Material ChipGroup. Either inflate overload builds the view tree and hands its root to bind,
 * which finds both children and passes them to the private constructor. bind can also be called on
 * a root inflated elsewhere, and the resulting fields never change.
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

public final class ItemTopicLandingTrendingTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  private ItemTopicLandingTrendingTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull com.google.android.material.chip.ChipGroup chipGroup) {
    this.rootView = rootView;
    this.title = title;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicLandingTrendingTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicLandingTrendingTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach; attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.item_topic_landing_trending_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicLandingTrendingTopicsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the view not found; if the title
    // exists but the chip group does not, the block ends with id equal to group_related_topics.
    missingId: {
      id = ResourceIds.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.group_related_topics;
      com.google.android.material.chip.ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemTopicLandingTrendingTopicsBinding((ConstraintLayout) rootView, title, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
