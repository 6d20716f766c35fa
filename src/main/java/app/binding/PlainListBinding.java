/*
 * Binds a layout that is a single RecyclerView. bind needs no id lookup, throws
 * NullPointerException on a null root, and stores the cast root in both fields.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PlainListBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView recyclerView;

    public PlainListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static PlainListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new PlainListBinding((RecyclerView) rootView, recyclerView);
    }
}
