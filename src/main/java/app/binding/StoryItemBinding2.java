/*
 * Binds a ConstraintLayout root to six required children: a Barrier, a divider view, two image
 * views, a TimeInfoView and a title TextView. bind finds each child by resource id in order. The
 * first one absent ends the search and causes a NullPointerException naming its id. Otherwise all
 * six are handed to the constructor together with the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryItemBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Barrier barrier;
    public final View divider;
    public final AppCompatImageView ivOptions;
    public final ShapeableImageView ivThumbnail;
    /**
     * The lookup result is cast straight to TimeInfoView, so a child with this id that has any
     * other class fails with ClassCastException instead of breaking out.
     */
    public final TimeInfoView timeInfoView;
    public final TextView tvTitle;

    public StoryItemBinding2(ConstraintLayout rootView,
                              Barrier barrier,
                              View divider,
                              AppCompatImageView ivOptions,
                              ShapeableImageView ivThumbnail,
                              TimeInfoView timeInfoView,
                              TextView tvTitle) {
        this.rootView = rootView;

        this.barrier = barrier;
        this.divider = divider;
        this.ivOptions = ivOptions;
        this.ivThumbnail = ivThumbnail;
        this.timeInfoView = timeInfoView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout only after all six lookups succeed, in the return
     * below.
     */
    public static StoryItemBinding2 bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        id = ResourceIds.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) break;

        id = ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break;

        id = ResourceIds.iv_options;
        AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivOptions == null) break;

        id = ResourceIds.iv_thumbnail;
        // Like the other casts, a view of a mismatched type under this id throws
        // ClassCastException rather than taking the break path.
        ShapeableImageView ivThumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivThumbnail == null) break;

        id = ResourceIds.time_info_view;
        TimeInfoView timeInfoView = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
        if (timeInfoView == null) break;

        id = ResourceIds.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break;

        return new StoryItemBinding2((ConstraintLayout) rootView,
                barrier,
                divider,
                ivOptions,
                ivThumbnail,
                timeInfoView,
                tvTitle);

        } while (false);

        // id names the missing child and never the root, since the root itself is not looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
