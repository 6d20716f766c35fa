/*
 * Binds the home screen, whose CoordinatorLayout root holds an app bar, a font resizer, a tab
 * strip, a CustomHomeViewPager and a toolbar. bind checks the children in that order, and wraps
 * the font resizer and toolbar views in their own nested bindings as soon as each is found. The
 * root is stored twice, as root and as contentLayout, so both fields name the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pririfen.ui.main.tab.home.CustomHomeViewPager;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the home layout: app bar, font resizer, tabs, view pager and toolbar.
 */
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout   root;

    // ── AppBarLayout ─────────────────────────────────────────────────────────

    @NonNull
    public final AppBarLayout               appBar;

    /**
     * Built by FontResizerBinding.bind from the font_resizer view, not looked up as a typed view
     * directly.
     */
    @NonNull
    public final FontResizerBinding          fontResizer;

    @NonNull
    public final TabLayout             tabLayout;

    // ── Content area ─────────────────────────────────────────────────────────

    @NonNull
    public final CustomHomeViewPager   viewPager;

    // ── Root (also exposed as contentLayout) ─────────────────────────────────

    @NonNull
    public final CoordinatorLayout     contentLayout;

    // ── Toolbar ───────────────────────────────────────────────────────────────

    @NonNull
    public final HomeEmptyBinding            toolbar;

    // ── Constructor ───────────────────────────────────────────────────────────

    public HomeBinding(
            @NonNull CoordinatorLayout   root,
            @NonNull AppBarLayout        appBar,
            @NonNull FontResizerBinding   fontResizer,
            @NonNull TabLayout           tabLayout,
            @NonNull CustomHomeViewPager viewPager,
            @NonNull CoordinatorLayout   contentLayout,
            @NonNull HomeEmptyBinding    toolbar
    ) {
        this.root          = root;
        this.appBar        = appBar;
        this.fontResizer   = fontResizer;
        this.tabLayout     = tabLayout;
        this.viewPager     = viewPager;
        // bind passes the same CoordinatorLayout for root and contentLayout; the constructor
        // itself does not require this.
        this.contentLayout = contentLayout;
        this.toolbar       = toolbar;
    }

    // ── Root ──────────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    // ── Factory: bind existing view hierarchy ─────────────────────────────────

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.font_resizer;
            View fontResizerView = ViewBindings.findChildViewById(rootView, id);
            if (fontResizerView != null) {
                // The nested bind runs before home_tab_layout is searched, so any exception it
                // throws comes before a missing tab layout could be reported.
                FontResizerBinding fontResizer = FontResizerBinding.bind(fontResizerView);
                id = ResourceIds.home_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = ResourceIds.home_view_pager;
                    CustomHomeViewPager viewPager = (CustomHomeViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // The root cast happens before the toolbar lookup, so a root of another
                        // type throws ClassCastException even if the toolbar is also missing.
                        CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;
                        id = ResourceIds.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The view found under the toolbar id is bound as a HomeEmptyBinding
                            // and stored in the toolbar field.
                            HomeEmptyBinding toolbar = HomeEmptyBinding.bind(toolbarView);
                            return new HomeBinding(coordinatorRoot, appBar, fontResizer,
                                    tabLayout, viewPager, coordinatorRoot, toolbar);
                        }
                    }
                }
            }
        }
        // Example: if app_bar and font_resizer exist but home_tab_layout does not, id still holds
        // ResourceIds.home_tab_layout, whose full resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
