/*
 * Binds the gender selection layout, a LinearLayout root holding three text views for the male,
 * female and prefer-not-to-say choices. inflate creates the layout unattached, optionally adds it
 * to the parent and calls bind. bind requires all three views and throws a NullPointerException
 * naming the first one it cannot find.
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

/** Typed references for fragment_gender_selection.xml: the views the code reads. */
public final class GenderSelectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView male;

  @NonNull
  public final android.widget.TextView female;

  @NonNull
  public final android.widget.TextView preferNotToSay;

  private GenderSelectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView male, @NonNull android.widget.TextView female, @NonNull android.widget.TextView preferNotToSay) {
    this.rootView = rootView;
    this.male = male;
    this.female = female;
    this.preferNotToSay = preferNotToSay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(LayoutResources.fragment_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the reported id. With female and prefer_not_to_say both
    // missing, id is left at the female id when the block breaks.
    missingId: {
      id = ResourceIds.male;
      android.widget.TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }
      id = ResourceIds.female;
      android.widget.TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }
      id = ResourceIds.prefer_not_to_say;
      android.widget.TextView preferNotToSay = ViewBindings.findChildViewById(rootView, id);
      if (preferNotToSay == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, which is why getRoot can return that
      // type.
      return new GenderSelectionBinding((android.widget.LinearLayout) rootView, male, female, preferNotToSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
