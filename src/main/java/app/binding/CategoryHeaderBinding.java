/*
 * Binds a category header layout with a ConstraintLayout root to three required children: a cap
 * text, the category name and an HtmlTextView header. bind finds them in that order and hands them
 * to the constructor, which only stores them. The first absent one ends the lookup with an
 * exception naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririfen.ui.custom_view.HtmlTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the category header layout.
 */
public final class CategoryHeaderBinding implements ViewBinding {

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout root;

    // ── Views ──────────────────────────────────────────────────────────────

    @NonNull
    public final TextView   capText;

    @NonNull
    public final TextView   categoryName;

    @NonNull
    public final HtmlTextView header;

    // ── Constructor ────────────────────────────────────────────────────────

    public CategoryHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView capText,
            @NonNull TextView categoryName,
            @NonNull HtmlTextView header
    ) {
        this.root         = root;
        this.capText      = capText;
        this.categoryName = categoryName;
        this.header       = header;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static CategoryHeaderBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.tv_cap;
        // If tv_cap is absent, id still holds ResourceIds.tv_cap, so the message names it and the
        // other two children are never searched.
        TextView capText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (capText != null) {
            id = ResourceIds.tv_category_name;
            TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryName != null) {
                id = ResourceIds.tv_header;
                HtmlTextView header = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    // The root is cast only once all three children are found; a root of another
                    // type throws ClassCastException here.
                    return new CategoryHeaderBinding(
                            (ConstraintLayout) rootView,
                            capText,
                            categoryName,
                            header
                    );
                }
            }
        }
        // getResourceName turns the constant left in id into its full resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
