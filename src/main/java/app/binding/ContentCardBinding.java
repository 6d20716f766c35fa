/*
 * Holds typed references to the views of a content card: play icon, image, options icon, time info
 * view, category and title, under a ConstraintLayout root. bind finds the six children in a fixed
 * order and fails on the first one that is absent. The constructor stores them and then points
 * four extra fields at the same objects. Either name of a pair reaches the same view, and a change
 * made through one is seen through the other.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;

public final class ContentCardBinding implements ViewBinding {

    // Second names for views above, under the names the callers read.
    public final android.widget.TextView tvTitle;
    public final com.google.android.material.imageview.ShapeableImageView ivContent;
    public final com.pririfen.ui.custom_view.TimeInfoView timeInfoView;
    public final android.widget.ImageView icPlay;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatImageView optionsIcon;

    @NonNull
    public final TimeInfoView timeInfo;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView title;

    public ContentCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView playIcon,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView optionsIcon,
            @NonNull TimeInfoView timeInfo,
            @NonNull TextView category,
            @NonNull TextView title) {
        this.root = root;
        this.playIcon = playIcon;
        this.image = image;
        this.optionsIcon = optionsIcon;
        this.timeInfo = timeInfo;
        this.category = category;
        this.title = title;
        // These four assignments run after the primary fields are set and copy those references.
        // Each alias is therefore the identical object; for example, tvTitle == title holds for
        // every binding built here.
        this.tvTitle = this.title;
        this.ivContent = this.image;
        this.timeInfoView = this.timeInfo;
        this.icPlay = this.playIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentCardBinding bind(@NonNull View view) {
        // Lookups go ic_play, iv_content, iv_options, time_info_view, tv_category, tv_title. If
        // both ic_play and tv_title are absent, only ic_play is reported, because the chain stops
        // at its first failure.
        int id = ResourceIds.ic_play;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.iv_content;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                id = ResourceIds.iv_options;
                AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = ResourceIds.time_info_view;
                    TimeInfoView timeInfoView = ViewBindings.findChildViewById(view, id);
                    if (timeInfoView != null) {
                        id = ResourceIds.tv_category;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = ResourceIds.tv_title;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root is cast only after all six children are found. A view
                                // of another type passes the lookups and then fails here with a
                                // ClassCastException.
                                return new ContentCardBinding(
                                        (ConstraintLayout) view, imageView, shapeableImageView, imageView2, timeInfoView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message ends with the resource name of
        // that id, in the form package:id/entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
