/*
 * Binds a delete button layout whose FrameLayout root holds a MaterialButton and a divider. bind
 * finds them in that order before anything is built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.ResourceIds;

public final class DeleteButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout container;

    public DeleteButtonBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton deleteButton,
            @NonNull View divider,
            @NonNull FrameLayout container) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeleteButtonBinding bind(@NonNull View view) {
        int id = ResourceIds.bt_delete;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                // The root is cast once and passed twice, so root and container are the same
                // FrameLayout. Layout changes made through container act on the root itself.
                FrameLayout frameLayout = (FrameLayout) view;
                return new DeleteButtonBinding(frameLayout, materialButton, divider, frameLayout);
            }
        }
        // id still holds bt_delete if the button was missing, or divider if only the divider was
        // missing, and the thrown message names that one.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
