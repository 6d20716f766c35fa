/*
 * Binds a LinearLayout root holding a TextView, a RecyclerView, a ConstraintLayout and a
 * CyclicIndicator. bind resolves the four children by id in order and the constructor only stores
 * them; the first missing one aborts with a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririfen.ui.main.tab.home.CyclicIndicator;

import app.resources.ResourceIds;

public final class ItemCarouselBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final CyclicIndicator listIndicator;

  public final RecyclerView recyclerView;

  /**
   * Looked up under the id recyclerViewCnt, so the field name differs from the id.
   */
  public final ConstraintLayout recyclerViewContainer;

  public final TextView tvTitle;

  public ItemCarouselBinding(
      LinearLayout rootView,
      CyclicIndicator listIndicator,
      RecyclerView recyclerView,
      ConstraintLayout recyclerViewContainer,
      TextView tvTitle) {
    this.rootView = rootView;
    this.listIndicator = listIndicator;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The indicator is looked up first, so when several views are missing the error names
   * list_indicator before any other.
   */
  public static ItemCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.list_indicator;
      CyclicIndicator listIndicator = (CyclicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerViewCnt;
      ConstraintLayout recyclerViewContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four are found, so another root type fails
      // with ClassCastException.
      return new ItemCarouselBinding((LinearLayout) rootView, listIndicator, recyclerView,
          recyclerViewContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
