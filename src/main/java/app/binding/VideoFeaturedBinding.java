/*
 * Binds a featured video item to its container, an optional guideline, a play icon, image, options
 * icon, TimeInfoView, category, indicator and title. bind checks the required children in that
 * order and throws naming the first missing one; the guideline is the only optional child and may
 * be null. The root is kept as a plain View without a cast. The constructor copies title,
 * category, indicator and image into second fields, so two names share each of those views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the featured video item layout.
 */
public final class VideoFeaturedBinding implements ViewBinding {

    // Second names for views above, under the names the callers read.
    public final android.widget.TextView tvTitle;
    /**
     * tvTitle, tvCategory, tvIndicator and ivImage are not looked up; the constructor copies them
     * from title, category, indicator and image.
     */
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvIndicator;
    public final com.google.android.material.imageview.ShapeableImageView ivImage;

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    public final View root;

    // ── Views ──────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout container;

    /** Optional: not present in every variant of the layout. */
    @Nullable
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView icPlay;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatImageView options;

    @NonNull
    public final TimeInfoView timeInfo;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final TextView title;

    // ── Constructor ────────────────────────────────────────────────────────

    public VideoFeaturedBinding(
            @NonNull View            root,
            @NonNull ConstraintLayout container,
            @Nullable Guideline      guideline,
            @NonNull AppCompatImageView icPlay,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView options,
            @NonNull TimeInfoView    timeInfo,
            @NonNull TextView        category,
            @NonNull TextView        indicator,
            @NonNull TextView        title
    ) {
        // root is stored as the plain View that bind received, so unlike the other item bindings
        // no root cast can fail.
        this.root      = root;
        this.container = container;
        this.guideline = guideline;
        this.icPlay    = icPlay;
        this.image     = image;
        this.options   = options;
        this.timeInfo  = timeInfo;
        this.category  = category;
        this.indicator = indicator;
        this.title     = title;
        // These four copies run after the main fields are set, so each alias equals its source
        // field.
        this.tvTitle = this.title;
        this.tvCategory = this.category;
        this.tvIndicator = this.indicator;
        this.ivImage = this.image;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root as a plain View; a caller that needs a specific layout type has to cast
        // it.
        return root;
    }

    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static VideoFeaturedBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.clTopContainer;
        // The container field is filled from the child with id clTopContainer; a child with that
        // id but another class throws ClassCastException.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            // Optional: guideline_top is passed directly instead of through id, so a missing
            // guideline leaves the field null and does not stop the chain.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, ResourceIds.guideline_top);
            id = ResourceIds.ic_play;
            AppCompatImageView icPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icPlay != null) {
                id = ResourceIds.iv_image;
                ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ResourceIds.iv_options;
                    AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (options != null) {
                        id = ResourceIds.time_info_view;
                        TimeInfoView timeInfo = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
                        if (timeInfo != null) {
                            id = ResourceIds.tv_category;
                            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (category != null) {
                                id = ResourceIds.tv_indicator;
                                TextView indicator = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (indicator != null) {
                                    id = ResourceIds.tv_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Reached only when all eight required lookups succeed;
                                        // rootView goes in uncast.
                                        return new VideoFeaturedBinding(
                                                rootView, container, guideline,
                                                icPlay, image, options, timeInfo,
                                                category, indicator, title
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to tv_category exists but tv_indicator does not, id holds
        // ResourceIds.tv_indicator here and its full resource name goes into the
        // NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
