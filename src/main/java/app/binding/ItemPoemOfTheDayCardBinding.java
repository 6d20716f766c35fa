/*
 * Builds typed view references for the poem-of-the-day card layout. inflate creates the tree from
 * LayoutResources.item_poem_of_the_day_card and hands its root to bind. bind finds the card and
 * the title, brief and verses text views by id, in that order. bind passes them to the private
 * constructor with the root cast to ConstraintLayout. The card is stored under two field names.
 * The first view that is missing stops binding with a NullPointerException naming its id.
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

public final class ItemPoemOfTheDayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardView;

  /** The same view as cardView, under the name some callers use. */
  public final View poemCard;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvPoemVerses;

  private ItemPoemOfTheDayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvPoemVerses) {
    this.rootView = rootView;
    this.cardView = cardView;
    // Both names point to one object, so a change made through poemCard also shows through
    // cardView.
    this.poemCard = cardView;
    this.tvTitle = tvTitle;
    this.tvBrief = tvBrief;
    this.tvPoemVerses = tvPoemVerses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemOfTheDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemOfTheDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutResources.item_poem_of_the_day_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemOfTheDayCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. Here
      // that is cardView, the first one checked.
      id = ResourceIds.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.tv_poem_verses;
      AppCompatTextView tvPoemVerses = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemVerses == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemPoemOfTheDayCardBinding((ConstraintLayout) rootView, cardView, tvTitle, tvBrief, tvPoemVerses);
    }
    // For example, a layout without tv_brief reaches this point with id equal to
    // ResourceIds.tv_brief. The message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
