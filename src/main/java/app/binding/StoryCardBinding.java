/*
 * Binds a story card whose root is kept as a plain View instead of being cast to a layout type.
 * bind requires seven children: a top guideline, play icon, image, options icon, time info,
 * category and title. The constructor then makes four further lookups of its own for optional
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;

public final class StoryCardBinding implements ViewBinding {

    // Looked up by id when the binding is made, under the names the callers read.
    public final android.widget.ImageView avatar;
    public final android.widget.TextView name;
    public final android.widget.TextView story;
    public final android.view.View greyBackground;
    @NonNull
    public final View root;

    @NonNull
    public final Guideline guideline;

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

    public StoryCardBinding(
            @NonNull View root,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView playIcon,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView optionsIcon,
            @NonNull TimeInfoView timeInfo,
            @NonNull TextView category,
            @NonNull TextView title) {
        this.root = root;
        this.guideline = guideline;
        this.playIcon = playIcon;
        this.image = image;
        this.optionsIcon = optionsIcon;
        this.timeInfo = timeInfo;
        this.category = category;
        this.title = title;
        // findViewById returns null when nothing under root has that id, so avatar, name, story
        // and greyBackground may each be null. The card is still built, and callers must test
        // these fields before use.
        this.avatar = root.findViewById(ResourceIds.iv_avatar);
        this.name = root.findViewById(ResourceIds.tv_name);
        this.story = root.findViewById(ResourceIds.tv_story);
        this.greyBackground = root.findViewById(ResourceIds.grey_background);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StoryCardBinding bind(@NonNull View view) {
        // The chain starts with guideline_top, so a card lacking it fails at once with that id
        // even if every other view is present.
        int id = ResourceIds.guideline_top;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            // ic_play, iv_options, time_info_view, tv_category and tv_title are the same ids
            // ContentCardBinding looks up. Here the image comes from iv_image, not iv_content.
            id = ResourceIds.ic_play;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.iv_image;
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
                                    // view is passed uncast, so this bind accepts any view type as
                                    // root and raises no ClassCastException.
                                    return new StoryCardBinding(
                                            view, guideline, imageView, shapeableImageView, imageView2, timeInfoView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view. For example, a card without tv_category reports it, and
        // tv_title is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
