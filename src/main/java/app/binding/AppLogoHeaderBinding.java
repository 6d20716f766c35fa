/*
 * Wraps an inflated header layout so callers can reach its logo image, header text and divider as
 * typed fields instead of repeating lookups. The static bind factory finds each required child by
 * id. Only when all three exist does it build the binding, casting the passed view to
 * ConstraintLayout as the root, which getRoot hands back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class AppLogoHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final View divider;

    public AppLogoHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView logo,
            @NonNull AppCompatTextView headerText,
            @NonNull View divider) {
        this.root = root;
        this.logo = logo;
        this.headerText = headerText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppLogoHeaderBinding bind(@NonNull View view) {
        // The id variable holds the id of the last lookup tried, so when a check fails, the error
        // below names the first missing view.
        int id = ResourceIds.iv_app_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.tv_header_1;
            AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ResourceIds.v_divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    return new AppLogoHeaderBinding((ConstraintLayout) view, imageView, textView, divider);
                }
            }
        }
        // This line is reached only after a null lookup. The message ends with the full resource
        // name, in the form package:id/entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
