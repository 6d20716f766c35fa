/*
 * Wraps a ConstraintLayout root without looking up any child. bind rejects a null root, casts the
 * root, and stores it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind passes the one cast root for both fields, so there
     * is no separate content view.
     */
    public final ConstraintLayout contentLayout;

    public RootLayoutBinding(ConstraintLayout rootView,
                              ConstraintLayout contentLayout) {
        this.rootView = rootView;

        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RootLayoutBinding bind(View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");

        return new RootLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
