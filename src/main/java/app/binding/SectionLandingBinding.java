/*
 * Binds the section landing screen. It holds a font resizer include, a component RecyclerView, a
 * loading container, a micro site web view, two swipe refresh layouts and a top bar include. bind
 * walks the eight required ids in order and wraps the two included views in their own bindings as
 * it goes. The constructor then adds alias fields for the same objects, plus an optional
 * empty-state binding found by a plain search of the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririfen.ui.custom_view.NestedWebView;

import app.resources.ResourceIds;

public final class SectionLandingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Built from the font_resizer child before any other lookup, so a failure inside
     * LinearScrollBinding.bind surfaces before later missing views are checked.
     */
    @NonNull
    public final LinearScrollBinding fontResizer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RecyclerView rvComponent;

    @NonNull
    public final RelativeLayout sectionLandingContainer;

    @NonNull
    public final View sectionLoading;

    @NonNull
    public final SwipeRefreshLayout swipeMicroSite;

    @NonNull
    public final SwipeRefreshLayout swipeSectionLanding;

    @NonNull
    public final SectionLandingTopBarBinding topBar;

    @NonNull
    public final NestedWebView microSiteWebView;

    // The same views under the names the section landing fragment reads; layoutEmpty is null
    // when the layout has no empty view.
    @NonNull
    public final NestedWebView wvMicroSite;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutMicroSite;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutSectionLanding;

    @androidx.annotation.Nullable
    public final HomeEmptyBinding layoutEmpty;

    public SectionLandingBinding(
            @NonNull LinearLayout root,
            @NonNull LinearScrollBinding fontResizer,
            @NonNull LinearLayout contentContainer,
            @NonNull RecyclerView rvComponent,
            @NonNull RelativeLayout sectionLandingContainer,
            @NonNull View sectionLoading,
            @NonNull SwipeRefreshLayout swipeMicroSite,
            @NonNull SwipeRefreshLayout swipeSectionLanding,
            @NonNull SectionLandingTopBarBinding topBar,
            @NonNull NestedWebView microSiteWebView) {
        this.root = root;
        this.fontResizer = fontResizer;
        this.contentContainer = contentContainer;
        this.rvComponent = rvComponent;
        this.sectionLandingContainer = sectionLandingContainer;
        this.sectionLoading = sectionLoading;
        this.swipeMicroSite = swipeMicroSite;
        this.swipeSectionLanding = swipeSectionLanding;
        this.topBar = topBar;
        this.microSiteWebView = microSiteWebView;
        this.wvMicroSite = microSiteWebView;
        // The alias fields copy references set just above. wvMicroSite is microSiteWebView, and
        // each swipeRefreshLayout field is the matching swipe field.
        this.swipeRefreshLayoutMicroSite = swipeMicroSite;
        this.swipeRefreshLayoutSectionLanding = swipeSectionLanding;
        // Unlike the required views, layout_empty may be absent. findViewById returns null when no
        // view has that id, and layoutEmpty then stays null instead of an exception being thrown,
        // so callers must check it before use.
        View emptyView = root.findViewById(ResourceIds.layout_empty);
        // When the empty view exists, it is bound here in the constructor. Any failure of that
        // nested bind surfaces from construction, including direct constructor calls.
        this.layoutEmpty = emptyView != null ? HomeEmptyBinding.bind(emptyView) : null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SectionLandingBinding bind(@NonNull View view) {
        int id = ResourceIds.font_resizer;
        View viewId = ViewBindings.findChildViewById(view, id);
        if (viewId != null) {
            // The font resizer is bound as soon as it is found. The root cast on the next line
            // then throws ClassCastException if the view is not a LinearLayout, before
            // rv_component is checked.
            LinearScrollBinding fontResizer = LinearScrollBinding.bind(viewId);
            LinearLayout linearLayout = (LinearLayout) view;
            id = ResourceIds.rv_component;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ResourceIds.section_landing_sr_container;
                // The found view is assigned to a RelativeLayout local, so a view of another type
                // with this id throws ClassCastException instead of being reported missing.
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = ResourceIds.section_loading_container;
                    View viewId2 = ViewBindings.findChildViewById(view, id);
                    if (viewId2 != null) {
                        id = ResourceIds.swipe_refresh_layout_micro_site;
                        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = ResourceIds.swipe_refresh_layout_section_landing;
                            SwipeRefreshLayout swipeRefreshLayout2 = ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout2 != null) {
                                id = ResourceIds.top_bar;
                                View viewId3 = ViewBindings.findChildViewById(view, id);
                                if (viewId3 != null) {
                                    // The top bar is wrapped by SectionLandingTopBarBinding before the web
                                    // view lookup.
                                    SectionLandingTopBarBinding topBar = SectionLandingTopBarBinding.bind(viewId3);
                                    id = ResourceIds.wv_micro_site;
                                    NestedWebView nestedWebView = ViewBindings.findChildViewById(view, id);
                                    if (nestedWebView != null) {
                                        // linearLayout fills both root and contentContainer, so
                                        // those two fields name one view. viewId2 becomes
                                        // sectionLoading as a plain View.
                                        return new SectionLandingBinding(
                                                linearLayout,
                                                fontResizer,
                                                linearLayout,
                                                recyclerView,
                                                relativeLayout,
                                                viewId2,
                                                swipeRefreshLayout,
                                                swipeRefreshLayout2,
                                                topBar,
                                                nestedWebView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. id names whichever of the eight required ids was
        // absent first; for example, top_bar when everything before it was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
