/*
 * Binds a LinearLayout header with one required TextView, which bind checks before the binding is
 * built.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvHeader;

    public HeaderBinding(@NonNull LinearLayout root, @NonNull TextView tvHeader) {
        this.root = root;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        int id = ResourceIds.tv_header;
        TextView textView = ViewBindings.findChildViewById(view, id);
        // With a single lookup, the failure is handled inline instead of after a nested chain. The
        // message carries the full resource name of tv_header.
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the text view is found.
        return new HeaderBinding((LinearLayout) view, textView);
    }
}
