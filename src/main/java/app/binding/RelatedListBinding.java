/*
 * Binds the related article list item: a paged RecyclerView, a CyclicIndicator and a label.
 * inflate builds item_related_article_list and passes it to bind. bind needs all three ids below
 * the root and casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.main.tab.home.CyclicIndicator;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class RelatedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPages;

  /**
   * The view under indicator must be a CyclicIndicator, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CyclicIndicator indicator;

  @NonNull
  public final AppCompatTextView tvLabel;

  private RelatedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPages,
      @NonNull CyclicIndicator indicator,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.rvPages = rvPages;
    this.indicator = indicator;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachToParent false, and attaching is done separately below. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(LayoutResources.item_related_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_pages is checked first, so it is the id reported when every view is missing.
      id = ResourceIds.rv_pages;
      RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPages == null) {
        break missingId;
      }

      id = ResourceIds.indicator;
      CyclicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes after all three children are found.
      return new RelatedListBinding((ConstraintLayout) rootView, rvPages, indicator, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
