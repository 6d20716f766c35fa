/*
 * Binds a CoordinatorLayout root to an app bar, two FrameLayout containers, a RecyclerView and a
 * SwipeRefreshLayout, plus two sub-layouts exposed as their own bindings. bind looks up each child
 * by id in a fixed order. For the two sub-layouts it first finds the child view, then hands that
 * view to the nested binding's own bind method. The first missing child makes bind throw a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryListingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;
    /**
     * A nested binding built from the child with id font_resizer, not a view itself.
     */
    public final FontResizerBinding fontResizer;
    public final FrameLayout pageNotFoundContainer;
    public final FrameLayout poemContainer;
    public final RecyclerView rvStoryListing;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Also a nested binding, built from the child with id toolbar. The field name follows that id,
     * not the ProgramDetailsBinding type.
     */
    public final ProgramDetailsBinding toolbar;

    public StoryListingBinding(CoordinatorLayout rootView,
                              AppBarLayout appBar,
                              FontResizerBinding fontResizer,
                              FrameLayout pageNotFoundContainer,
                              FrameLayout poemContainer,
                              RecyclerView rvStoryListing,
                              SwipeRefreshLayout swipeRefreshLayout,
                              ProgramDetailsBinding toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fontResizer = fontResizer;
        this.pageNotFoundContainer = pageNotFoundContainer;
        this.poemContainer = poemContainer;
        this.rvStoryListing = rvStoryListing;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static StoryListingBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        id = ResourceIds.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) break;

        id = ResourceIds.font_resizer;
        View fontResizerView = ViewBindings.findChildViewById(rootView, id);
        // The null check runs before FontResizerBinding.bind, so a missing child is reported by
        // this method's own exception. Any exception thrown inside the nested bind instead
        // propagates out directly and skips the break and the throw below.
        if (fontResizerView == null) break;
        FontResizerBinding fontResizer = FontResizerBinding.bind(fontResizerView);

        id = ResourceIds.page_not_found_container;
        FrameLayout pageNotFoundContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (pageNotFoundContainer == null) break;

        id = ResourceIds.poem_container;
        FrameLayout poemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (poemContainer == null) break;

        id = ResourceIds.rv_story_listing;
        RecyclerView rvStoryListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvStoryListing == null) break;

        id = ResourceIds.swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) break;

        id = ResourceIds.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) break;
        ProgramDetailsBinding toolbar = ProgramDetailsBinding.bind(toolbarView);

        // The CoordinatorLayout cast is made only here, after every lookup and both nested binds
        // have succeeded.
        return new StoryListingBinding((CoordinatorLayout) rootView,
                appBar,
                fontResizer,
                pageNotFoundContainer,
                poemContainer,
                rvStoryListing,
                swipeRefreshLayout,
                toolbar);

        } while (false);

        // id names whichever child failed its null check, including font_resizer or toolbar when
        // their views are absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
