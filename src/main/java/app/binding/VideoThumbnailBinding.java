/*
 * Binds a video list item whose ConstraintLayout root doubles as its container, holding an image,
 * options icon, play icon and title. bind casts the root first, then finds the four children in
 * order and throws naming the first missing one. The constructor only stores what it receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the video item layout: image, options button, play icon and title.
 */
public final class VideoThumbnailBinding implements ViewBinding {

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout root;

    // ── Views ──────────────────────────────────────────────────────────────

    /** The constraint container (same view as {@code root}). */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatImageView options;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final TextView title;

    // ── Constructor ────────────────────────────────────────────────────────

    public VideoThumbnailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView options,
            @NonNull AppCompatImageView play,
            @NonNull TextView           title
    ) {
        this.root      = root;
        // bind passes the root for both root and container; the constructor itself does not check
        // that they match.
        this.container = container;
        this.image     = image;
        this.options   = options;
        this.play      = play;
        this.title     = title;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that is stored in container.
        return root;
    }

    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static VideoThumbnailBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are also missing. In the other bindings here the
        // cast comes later.
        ConstraintLayout container  = (ConstraintLayout) rootView;
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.iv_image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.iv_options;
            AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (options != null) {
                id = ResourceIds.iv_play;
                AppCompatImageView play = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (play != null) {
                    id = ResourceIds.tv_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // container is passed twice, once for each parameter.
                        return new VideoThumbnailBinding(container, container, image, options, play, title);
                    }
                }
            }
        }
        // Example: with iv_image present but iv_options absent, id holds ResourceIds.iv_options
        // and the message names it; iv_play and tv_title are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
