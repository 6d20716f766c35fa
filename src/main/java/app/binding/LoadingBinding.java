/*
 * Binds a loading view made of a progress bar and a text label under a ConstraintLayout root. bind
 * builds it only when both children are found.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView loadingText;

    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar,
            @NonNull TextView loadingText) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // progress_bar is checked first, so a layout missing both children reports progress_bar,
        // not tv_loading.
        int id = ResourceIds.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ResourceIds.tv_loading;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new LoadingBinding((ConstraintLayout) view, progressBar, textView);
            }
        }
        // Runs only after a failed lookup; id names the view that was null. The root is never cast
        // on this path, so no ClassCastException can hide the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
