/*
 * Binds a ConstraintLayout that holds a name and a description text view. bind looks up
 * tv_description and then tv_name, and the constructor also exposes each view under a second field
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class NameDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView description;

    /** The same view as description, under the name some callers use. */
    public final TextView tvDescription;

    @NonNull
    public final TextView name;

    /** The same view as name, under the name some callers use. */
    public final TextView tvName;

    public NameDescriptionBinding(
            @NonNull ConstraintLayout root, @NonNull TextView description, @NonNull TextView name) {
        this.root = root;
        this.description = description;
        // Each second field is a plain copy of the reference, so description and tvDescription are
        // the same TextView, as are name and tvName. Unlike the primary fields, they carry no
        // NonNull annotation, though they are set from non-null arguments.
        this.tvDescription = description;
        this.name = name;
        this.tvName = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NameDescriptionBinding bind(@NonNull View view) {
        // The lookup order decides which missing view the error names.
        int id = ResourceIds.tv_description;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ResourceIds.tv_name;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                return new NameDescriptionBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
