package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Both text views are required.
 */
public final class SeasonLabelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView label;

  /** The same view as label, under the name some callers use. */
  public final TextView tvLabel;

  public final TextView season;

  /** The same view as season, under the name some callers use. */
  public final TextView tvSeason;

  public SeasonLabelBinding(ConstraintLayout rootView, TextView label,
      TextView season) {
    this.rootView = rootView;
    this.label = label;
    this.tvLabel = label;
    this.season = season;
    this.tvSeason = season;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks label before season, so when both are absent the exception names label's resource. A
   * root that is not a ConstraintLayout throws ClassCastException at the final cast.
   */
  public static SeasonLabelBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.tv_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.tv_season;
      TextView season = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      return new SeasonLabelBinding((ConstraintLayout) rootView, label, season);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
