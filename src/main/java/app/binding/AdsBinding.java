/*
 * Wraps a view that is itself the ads view: bind casts the given view and stores that one object
 * as both root and adsView, with no child lookup at all.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pririfen.ui.custom_view.SeithiAdsView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the ads view itself.
 */
public final class AdsBinding implements ViewBinding {

    @NonNull
    public final SeithiAdsView root;
    @NonNull
    public  final SeithiAdsView adsView;

    public AdsBinding(@NonNull SeithiAdsView root, @NonNull SeithiAdsView adsView) {
        this.root    = root;
        this.adsView = adsView;
    }

    @NonNull
    @Override
    public SeithiAdsView getRoot() {
        return root;
    }

    @NonNull
    public static AdsBinding bind(@NonNull View view) {
        if (view == null) throw new NullPointerException("rootView");
        SeithiAdsView adsView = (SeithiAdsView) view;
        // A view of any other class fails this cast with ClassCastException.
        return new AdsBinding(adsView, adsView);
    }
}
