/*
 * Binds a story list item with a ConstraintLayout root to its image, options icon, TimeInfoView
 * and title. bind finds these four in that order and throws with the name of the first absent one.
 * The constructor stores them and copies image into ivImage, so both fields refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the story item layout: image, options button, time info and title.
 */
public final class StoryThumbnailBinding implements ViewBinding {

    // Second names for views above, under the names the callers read.
    public final com.google.android.material.imageview.ShapeableImageView ivImage;

    @NonNull
    public final ConstraintLayout root;

    // ── Views ──────────────────────────────────────────────────────────────

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatImageView options;

    @NonNull
    public final TimeInfoView timeInfo;

    @NonNull
    public final TextView title;

    // ── Constructor ────────────────────────────────────────────────────────

    public StoryThumbnailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView options,
            @NonNull TimeInfoView timeInfo,
            @NonNull TextView title
    ) {
        this.root     = root;
        this.image    = image;
        this.options  = options;
        this.timeInfo = timeInfo;
        this.title    = title;
        // ivImage is set from the field, not looked up, so it always equals image.
        this.ivImage = this.image;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from rootView.
        return root;
    }

    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static StoryThumbnailBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.iv_image;
        // Each cast matches the field type; a child with this id but a different class throws
        // ClassCastException, not the missing-view exception.
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.iv_options;
            AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (options != null) {
                id = ResourceIds.time_info_view;
                TimeInfoView timeInfo = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
                if (timeInfo != null) {
                    id = ResourceIds.tv_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Reached only when all four lookups succeed; the root cast here throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new StoryThumbnailBinding(
                                (ConstraintLayout) rootView, image, options, timeInfo, title);
                    }
                }
            }
        }
        // Example: with iv_image and iv_options present but no time_info_view, id ends as
        // ResourceIds.time_info_view and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
