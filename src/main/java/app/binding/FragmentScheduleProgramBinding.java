/*
 * Binds the schedule program layout, where bind requires only the pull-to-refresh view under the
 * ConstraintLayout root and throws a NullPointerException naming its id when it is absent. The
 * getter methods below look up further views by id from the stored root each time they are called:
 * the toolbar, the channel guide text, the date list, the program list and the label indicator. So
 * those views are neither checked at bind time nor kept in fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FragmentScheduleProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentScheduleProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so bind receives the inflated layout root rather than the
    // parent even when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_schedule_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleProgramBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a null result, the code after the block resolves the
    // name of the missing resource, here the swipe refresh id.
    missingId: {
      id = ResourceIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which is why getRoot can
      // return that type.
      return new FragmentScheduleProgramBinding((ConstraintLayout) rootView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views of the schedule screen, looked up on each call. */
  @NonNull
  public ScheduleToolbarBinding getToolbar() {
    // The found view goes through ScheduleToolbarBinding.bind, so a new toolbar binding is built
    // on every call.
    return ScheduleToolbarBinding.bind(rootView.findViewById(ResourceIds.toolbar));
  }

  @NonNull
  public android.widget.TextView getTvChannelGuide() {
    return rootView.findViewById(ResourceIds.tv_channel_guide);
  }

  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRvDate() {
    return rootView.findViewById(ResourceIds.rv_date);
  }

  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRvScheduleProgram() {
    return rootView.findViewById(ResourceIds.rv_schedule_program);
  }

  @NonNull
  public View getIvLabelIndicator() {
    return rootView.findViewById(ResourceIds.iv_label_indicator);
  }
}
