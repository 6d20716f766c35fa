/*
 * Binds a ConstraintLayout root to a RecyclerView, a nested top-bar binding and two TextViews.
 * bind casts the root up front, then finds each child by id and throws a NullPointerException
 * naming the first one absent. The root also serves as contentLayout, so both fields hold the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopStoriesBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * This is never a separate child. bind passes the root for it, so changes made through
     * contentLayout act on rootView.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView rvTopStories;

    public final TopBarBinding topBar;

    public final TextView tvDescription;
    public final TextView tvHeader;

    public TopStoriesBinding2(ConstraintLayout rootView,
                               ConstraintLayout contentLayout,
                               RecyclerView rvTopStories,
                               TopBarBinding topBar,
                               TextView tvDescription,
                               TextView tvHeader) {

        this.rootView = rootView;

        this.contentLayout = contentLayout;
        this.rvTopStories = rvTopStories;

        this.topBar = topBar;

        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopStoriesBinding2 bind(View rootView) {
        // Casting before any lookup means a root of the wrong type fails with ClassCastException
        // before any child is searched, unlike the bindings that cast in their return statement.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;

        // A break leaves id at the view that is missing.
        do {
        id = ResourceIds.rv_top_stories;
        RecyclerView rvTopStories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvTopStories == null) break;

        id = ResourceIds.topBar;
        View topBarView = ViewBindings.findChildViewById(rootView, id);
        if (topBarView == null) break;
        // Any exception from TopBarBinding.bind propagates straight out of this method. Only the
        // null check above leads to the break.
        TopBarBinding topBar = TopBarBinding.bind(topBarView);

        id = ResourceIds.tv_description;
        TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) break;

        id = ResourceIds.tv_header;
        TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHeader == null) break;

        return new TopStoriesBinding2(layout,
                layout,
                rvTopStories,
                topBar,
                tvDescription,
                tvHeader);

        } while (false);

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
