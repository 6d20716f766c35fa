/*
 * Binds a story list item under a ConstraintLayout root with ten required children: a barrier, a
 * content frame, end and start guidelines, an inner divider, an options icon, a thumbnail, a time
 * info view, a title and a feature story view. bind looks them up in a fixed order, one nesting
 * level each. It builds the binding only after the last lookup succeeds, so a returned binding has
 * every field set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;

public final class StoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final View innerDivider;

    @NonNull
    public final AppCompatImageView optionsIcon;

    @NonNull
    public final ShapeableImageView thumbnail;

    @NonNull
    public final TimeInfoView timeInfo;

    @NonNull
    public final TextView title;

    @NonNull
    public final View featureStory;

    /**
     * The constructor only stores references and does no lookups, so direct callers must pass
     * views taken from one layout.
     */
    public StoryItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull Barrier barrier,
            @NonNull FrameLayout frameContent,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull View innerDivider,
            @NonNull AppCompatImageView optionsIcon,
            @NonNull ShapeableImageView thumbnail,
            @NonNull TimeInfoView timeInfo,
            @NonNull TextView title,
            @NonNull View featureStory) {
        this.root = root;
        this.barrier = barrier;
        this.frameContent = frameContent;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.innerDivider = innerDivider;
        this.optionsIcon = optionsIcon;
        this.thumbnail = thumbnail;
        this.timeInfo = timeInfo;
        this.title = title;
        this.featureStory = featureStory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoryItemBinding bind(@NonNull View view) {
        // The checks run in this order: barrier, fl_content, guideline_end, guideline_start,
        // inner_divider, iv_options, iv_thumbnail, time_info_view, tv_title, v_feature_story.
        // Reordering them changes which id is reported for a layout missing several views.
        int id = ResourceIds.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = ResourceIds.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = ResourceIds.guideline_end;
                // guideline_end is found before guideline_start, and the constructor takes them in
                // that same order, end then start. Swapping the two arguments would still compile,
                // since both are Guideline.
                Guideline guideline = ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = ResourceIds.guideline_start;
                    Guideline guideline2 = ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = ResourceIds.inner_divider;
                        // inner_divider and v_feature_story are bound as plain Views, so a view of
                        // any type with those ids is accepted.
                        View innerDivider = ViewBindings.findChildViewById(view, id);
                        if (innerDivider != null) {
                            id = ResourceIds.iv_options;
                            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = ResourceIds.iv_thumbnail;
                                ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
                                if (shapeableImageView != null) {
                                    id = ResourceIds.time_info_view;
                                    TimeInfoView timeInfoView = ViewBindings.findChildViewById(view, id);
                                    if (timeInfoView != null) {
                                        id = ResourceIds.tv_title;
                                        TextView textView = ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = ResourceIds.v_feature_story;
                                            View viewId = ViewBindings.findChildViewById(view, id);
                                            if (viewId != null) {
                                                // The root cast comes last, after all ten lookups,
                                                // so a root of another type passes every check and
                                                // fails only here.
                                                return new StoryItemBinding(
                                                        (ConstraintLayout) view,
                                                        barrier,
                                                        frameLayout,
                                                        guideline,
                                                        guideline2,
                                                        innerDivider,
                                                        imageView,
                                                        shapeableImageView,
                                                        timeInfoView,
                                                        textView,
                                                        viewId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Trace: if iv_thumbnail is absent, the six earlier checks pass, id is set to iv_thumbnail
        // and the lookup returns null. Control then falls to this line, so the thrown message ends
        // with the full resource name in the form package:id/iv_thumbnail.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
