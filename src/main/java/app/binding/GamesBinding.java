/*
 * Binds the games screen: a swipe refresh layout, a RecyclerView of games, a section container,
 * and two included layouts wrapped in their own bindings (a skeleton loader as GameCardBinding and
 * a toolbar as HomeEmptyBinding). bind checks each child in order and hands the two included views
 * to those nested bind calls. A games binding exists only when every lookup and both nested binds
 * succeed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class GamesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView gamesList;

    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final GameCardBinding skeleton;

    @NonNull
    public final HomeEmptyBinding toolbar;

    public GamesBinding(
            @NonNull ConstraintLayout root,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ConstraintLayout content,
            @NonNull RecyclerView gamesList,
            @NonNull LinearLayout sectionContainer,
            @NonNull GameCardBinding skeleton,
            @NonNull HomeEmptyBinding toolbar) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.content = content;
        this.gamesList = gamesList;
        this.sectionContainer = sectionContainer;
        this.skeleton = skeleton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GamesBinding bind(@NonNull View view) {
        int id = ResourceIds.games_swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            // The cast happens once the refresh layout is found, so a root of another type fails
            // here before the remaining lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ResourceIds.rv_games;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ResourceIds.section_landing_sr_container;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ResourceIds.skeleton_loader;
                    View viewId = ViewBindings.findChildViewById(view, id);
                    if (viewId != null) {
                        // The skeleton view is bound at once, before the toolbar lookup. An
                        // exception thrown by GameCardBinding.bind leaves this method unchanged,
                        // since nothing here catches it.
                        GameCardBinding cardBinding = GameCardBinding.bind(viewId);
                        id = ResourceIds.toolbar;
                        View viewId2 = ViewBindings.findChildViewById(view, id);
                        if (viewId2 != null) {
                            HomeEmptyBinding emptyBinding = HomeEmptyBinding.bind(viewId2);
                            // The same ConstraintLayout fills both root and content, so the two
                            // fields are interchangeable references to the screen's top view.
                            return new GamesBinding(
                                    constraintLayout,
                                    swipeRefreshLayout,
                                    constraintLayout,
                                    recyclerView,
                                    linearLayout,
                                    cardBinding,
                                    emptyBinding);
                        }
                    }
                }
            }
        }
        // Shared failure path for the five lookups. For example, a layout without rv_games leaves
        // id at rv_games, and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
