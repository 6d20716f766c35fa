/*
 * Holds typed references to a LinearLayout root and its two required children, a divider view and
 * a TextView. The static bind method looks each child up by resource id under the given root, then
 * either returns a binding with all three set or throws a NullPointerException that names the
 * first child it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View divider;
    public final TextView tvContent;

    public ContentBinding(LinearLayout rootView,
                           View divider,
                           TextView tvContent) {

        this.rootView = rootView;

        this.divider = divider;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        id = ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break;

        id = ResourceIds.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) break;

        // The LinearLayout cast runs only here, after both lookups succeed, so a root of another
        // type fails with ClassCastException rather than the missing-view exception.
        return new ContentBinding((LinearLayout) rootView, divider, tvContent);

        } while (false);

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
