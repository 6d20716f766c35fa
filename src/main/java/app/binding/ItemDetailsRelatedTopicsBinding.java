/*
 * Binds a layout with a name label and a ChipGroup, exposing each view under two field names. bind
 * finds both by id and reports the first missing id through a NullPointerException. The
 * constructor copies each reference into its alias, so each pair of fields holds the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import app.resources.ResourceIds;

public final class ItemDetailsRelatedTopicsBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ChipGroup relatedTopics;

  /** The same view as relatedTopics, under the name some callers use. */
  public final ChipGroup chipGroup;

  public final TextView tvName;

  /** The same view as tvName, under the name some callers use. */
  public final TextView sectionName;

  public ItemDetailsRelatedTopicsBinding(
      ConstraintLayout rootView,
      ChipGroup relatedTopics,
      TextView tvName) {
    this.rootView = rootView;
    this.relatedTopics = relatedTopics;
    // Both fields are final and set from the same parameter, so the pair cannot diverge after
    // construction.
    this.chipGroup = relatedTopics;
    this.tvName = tvName;
    this.sectionName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailsRelatedTopicsBinding bind(View rootView) {
    int id;
    missingId: {
      // The ChipGroup is checked before the label; its field is named relatedTopics while its id
      // is group_related_topics.
      id = ResourceIds.group_related_topics;
      ChipGroup relatedTopics = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relatedTopics == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDetailsRelatedTopicsBinding((ConstraintLayout) rootView, relatedTopics, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
