/*
 * Binds a ConstraintLayout root to twelve required children: a Barrier, three buttons (one plain,
 * two toggles), two divider views, two Groups, a LinearLayout, a RecyclerView and two TextViews.
 * bind looks them up one at a time by resource id and stops at the first one absent, so its
 * NullPointerException names only that id even when several are missing. Only when all twelve are
 * found does it cast the root and build the binding, so every field of a returned binding is
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveEventBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Barrier and the two Group fields are ConstraintLayout helper views in the hierarchy, so bind
     * finds them by id like any other child.
     */
    public final Barrier barrier;
	public final Button btnLoadMore;
	public final ToggleButton btnSort;
	public final ToggleButton btnToggleExpand;
	public final View divider1;
	public final View divider2;
	public final Group groupKeyPoint;
	public final Group groupLiveEvent;
	public final LinearLayout llKeyPoints;
	public final RecyclerView rvLiveEvent;
	public final TextView tvLastUpdated;
	public final TextView tvTitle;

    public LiveEventBinding(
	ConstraintLayout rootView,
	Barrier barrier,
	Button btnLoadMore,
	ToggleButton btnSort,
	ToggleButton btnToggleExpand,
	View divider1,
	View divider2,
	Group groupKeyPoint,
	Group groupLiveEvent,
	LinearLayout llKeyPoints,
	RecyclerView rvLiveEvent,
	TextView tvLastUpdated,
	TextView tvTitle
	) {

        this.rootView = rootView;

		this.barrier = barrier;
		this.btnLoadMore = btnLoadMore;
		this.btnSort = btnSort;
		this.btnToggleExpand = btnToggleExpand;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.groupKeyPoint = groupKeyPoint;
		this.groupLiveEvent = groupLiveEvent;
		this.llKeyPoints = llKeyPoints;
		this.rvLiveEvent = rvLiveEvent;
		this.tvLastUpdated = tvLastUpdated;
		this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the fixed order below. Reordering them changes which id is reported when more
     * than one child is missing, but not whether bind succeeds.
     */
    public static LiveEventBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
		id = ResourceIds.barrier;
		Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
		if (barrier == null) break;

		// These ids are named bt_load_more, bt_sort and bt_toggle_expand while the fields use a
		// btn prefix, so search by the id names when tracing these views to the layout.
		id = ResourceIds.bt_load_more;
		Button btnLoadMore = (Button) ViewBindings.findChildViewById(rootView, id);
		if (btnLoadMore == null) break;

		id = ResourceIds.bt_sort;
		ToggleButton btnSort = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
		if (btnSort == null) break;

		id = ResourceIds.bt_toggle_expand;
		ToggleButton btnToggleExpand = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
		if (btnToggleExpand == null) break;

		id = ResourceIds.divider1;
		View divider1 = ViewBindings.findChildViewById(rootView, id);
		if (divider1 == null) break;

		id = ResourceIds.divider2;
		View divider2 = ViewBindings.findChildViewById(rootView, id);
		if (divider2 == null) break;

		id = ResourceIds.group_key_point;
		Group groupKeyPoint = (Group) ViewBindings.findChildViewById(rootView, id);
		if (groupKeyPoint == null) break;

		id = ResourceIds.group_live_event;
		Group groupLiveEvent = (Group) ViewBindings.findChildViewById(rootView, id);
		if (groupLiveEvent == null) break;

		id = ResourceIds.ll_key_points;
		LinearLayout llKeyPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (llKeyPoints == null) break;

		id = ResourceIds.rv_live_event;
		RecyclerView rvLiveEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (rvLiveEvent == null) break;

		id = ResourceIds.tv_last_updated;
		TextView tvLastUpdated = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (tvLastUpdated == null) break;

		id = ResourceIds.tv_title;
		TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (tvTitle == null) break;

        // The ConstraintLayout cast happens only here, after every lookup succeeded, so a root of
        // another type fails with ClassCastException instead of the missing-view exception.
        return new LiveEventBinding((ConstraintLayout) rootView,
			barrier,
			btnLoadMore,
			btnSort,
			btnToggleExpand,
			divider1,
			divider2,
			groupKeyPoint,
			groupLiveEvent,
			llKeyPoints,
			rvLiveEvent,
			tvLastUpdated,
			tvTitle
		);

        } while (false);

        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
