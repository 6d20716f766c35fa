/*
 * Binds a video list item made of a top container, a guideline, a play icon, an image, an options
 * icon, a TimeInfoView and three text views. bind searches under the given root for nine ids in
 * order. All of them are required, and the first missing one ends binding with a
 * NullPointerException naming its id. Unlike the other bindings here that look up child ids, the
 * root is kept as a plain View, so it is never cast and any root type is accepted.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.ResourceIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding5 implements ViewBinding {
    /**
     * Typed View, so getRoot gives callers no layout-specific type and they must cast it
     * themselves if they need one.
     */
    public final View rootView;

    public final ConstraintLayout clTopContainer;

    /**
     * Filled from the id guideline_top, not from an id named guideline.
     */
    public final Guideline guideline;

    public final AppCompatImageView icPlay;

    public final ShapeableImageView ivImage;

    public final AppCompatImageView ivOptions;

    public final TimeInfoView timeInfoView;

    public final TextView tvCategory;

    public final TextView tvIndicator;

    public final TextView tvTitle;

    public VideoItemBinding5(View rootView, ConstraintLayout clTopContainer,
            Guideline guideline, AppCompatImageView icPlay,
            ShapeableImageView ivImage, AppCompatImageView ivOptions,
            TimeInfoView timeInfoView, TextView tvCategory,
            TextView tvIndicator, TextView tvTitle) {
        this.rootView = rootView;
        this.clTopContainer = clTopContainer;
        this.guideline = guideline;
        this.icPlay = icPlay;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.timeInfoView = timeInfoView;
        this.tvCategory = tvCategory;
        this.tvIndicator = tvIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VideoItemBinding5 bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.clTopContainer;
            ConstraintLayout clTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTopContainer == null) {
                break missingId;
            }

            id = ResourceIds.guideline_top;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.ic_play;
            AppCompatImageView icPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = ResourceIds.iv_image;
            ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = ResourceIds.iv_options;
            AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }

            // The view with this id must be a TimeInfoView or one of its subclasses, or the cast
            // throws ClassCastException.
            id = ResourceIds.time_info_view;
            TimeInfoView timeInfoView = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
            if (timeInfoView == null) {
                break missingId;
            }

            id = ResourceIds.tv_category;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = ResourceIds.tv_indicator;
            TextView tvIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = ResourceIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed as is, with no cast, so reaching this line always yields a
            // binding.
            return new VideoItemBinding5(rootView, clTopContainer, guideline, icPlay, ivImage,
                    ivOptions, timeInfoView, tvCategory, tvIndicator, tvTitle);
        }
        // For example, if ic_play is absent, clTopContainer and guideline_top were found and id
        // holds ic_play, so the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
