/*
 * Binds the game screen layout, which holds a GameWebView for content, a level row, an app bar
 * wrapped in its own BannerBinding, ad views, a divider and a loading view. bind searches under
 * the given root for each id in a fixed order and builds the nested app-bar binding as soon as its
 * view is found. Every child except ads_container must exist. The first required one that is
 * missing ends binding with a NullPointerException naming its id. The root, cast to
 * ConstraintLayout, is stored both as rootView and as parentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import com.pririfen.ui.custom_view.SeithiAdsView;
import com.pririfen.util.customview.GameWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * May be null, because bind accepts a layout with no ads_container; callers must check before
     * use.
     */
    public final LinearLayout adsContainer;

    public final LinearLayout container;

    public final BannerBinding gameAppBar;

    public final ImageView ivLevel;

    public final LinearLayout llLevels;

    /**
     * Same object as rootView; bind takes it from the root instead of searching for a child.
     */
    public final ConstraintLayout parentLayout;

    public final SeithiAdsView seithiAdsView;

    public final TextView tvLevel;

    public final View vDivider;

    public final View vLoading;

    public final GameWebView wvContent;

    public GameBinding(ConstraintLayout rootView, LinearLayout adsContainer,
            LinearLayout container, BannerBinding gameAppBar,
            ImageView ivLevel, LinearLayout llLevels,
            ConstraintLayout parentLayout, SeithiAdsView seithiAdsView,
            TextView tvLevel, View vDivider, View vLoading,
            GameWebView wvContent) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.container = container;
        this.gameAppBar = gameAppBar;
        this.ivLevel = ivLevel;
        this.llLevels = llLevels;
        this.parentLayout = parentLayout;
        this.seithiAdsView = seithiAdsView;
        this.tvLevel = tvLevel;
        this.vDivider = vDivider;
        this.vLoading = vLoading;
        this.wvContent = wvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GameBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Although id is set here, no break follows, so the next assignment overwrites it and
            // the error message can never name ads_container.
            id = ResourceIds.ads_container;
            // Optional view; may be null.
            LinearLayout adsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            id = ResourceIds.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.game_app_bar;
            View gameAppBar = ViewBindings.findChildViewById(rootView, id);
            if (gameAppBar == null) {
                break missingId;
            }
            // The banner view is wrapped in its own binding at once, so gameAppBar exposes that
            // layout's fields instead of a bare View.
            BannerBinding binding_gameAppBar = BannerBinding.bind(gameAppBar);

            id = ResourceIds.iv_level;
            ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = ResourceIds.ll_levels;
            LinearLayout llLevels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLevels == null) {
                break missingId;
            }

            // The root itself is used here, since findChildViewById searches only below the root.
            // A root that is not a ConstraintLayout throws ClassCastException at this cast, before
            // seithi_ads_view and the later ids are checked.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.seithi_ads_view;
            SeithiAdsView seithiAdsView = (SeithiAdsView) ViewBindings.findChildViewById(rootView, id);
            if (seithiAdsView == null) {
                break missingId;
            }

            id = ResourceIds.tv_level;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = ResourceIds.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = ResourceIds.v_loading;
            View vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            id = ResourceIds.wv_content;
            GameWebView wvContent = (GameWebView) ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The optional adsContainer is passed through as found, null included.
            return new GameBinding((ConstraintLayout) rootView, adsContainer, container,
                    binding_gameAppBar, ivLevel, llLevels, parentLayout, seithiAdsView, tvLevel,
                    vDivider, vLoading, wvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
