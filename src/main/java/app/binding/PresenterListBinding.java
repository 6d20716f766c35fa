/*
 * Binds a presenter section: a divider, a title label and a RecyclerView of presenters under a
 * ConstraintLayout root. bind finds the three children in that order and builds the binding once
 * all exist. getRvPresenter returns the same RecyclerView as the presenterList field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class PresenterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final RecyclerView presenterList;

    public PresenterListBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull TextView labelTitle,
            @NonNull RecyclerView presenterList) {
        this.root = root;
        this.divider = divider;
        this.labelTitle = labelTitle;
        this.presenterList = presenterList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The presenter list under the name the programme details holders read it by. */
    @NonNull
    public RecyclerView getRvPresenter() {
        return presenterList;
    }

    @NonNull
    public static PresenterListBinding bind(@NonNull View view) {
        // divider is looked up first. Because the chain stops at the first null, a layout lacking
        // both divider and rv_presenter reports only divider.
        int id = ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = ResourceIds.label_title;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ResourceIds.rv_presenter;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The constructor's argument order matches the lookup order: divider, label,
                    // list.
                    return new PresenterListBinding((ConstraintLayout) view, divider, textView, recyclerView);
                }
            }
        }
        // id here is the last id tried, which is the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
