/*
 * Binds a live-broadcast layout: views grouped under countdown, description and video containers,
 * plus titles, a divider and a FrameLayout for video. bind searches under the given root for each
 * id in a fixed order and passes the results, with the root cast to ConstraintLayout, to the
 * constructor. Three children, cl_root, guideline_start and linearLayout, are optional and may be
 * null in the binding. Every other child is required, and the first missing one ends binding with
 * a NullPointerException naming its id. The root is stored twice, as rootView and parentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveBroadcastBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * May be null when the layout lacks cl_root; check before use.
     */
    public final ConstraintLayout clRoot;

    public final View divider;

    /**
     * May be null, because bind does not require guideline_start.
     */
    public final Guideline guidelineStart;

    public final ConstraintLayout layoutCountdown;

    public final ConstraintLayout layoutLiveDesc;

    public final ConstraintLayout layoutLiveVideo;

    /**
     * May be null, because bind does not require linearLayout.
     */
    public final LinearLayout linearLayout;

    /**
     * Same object as rootView, taken from the root instead of being searched for.
     */
    public final ConstraintLayout parentLayout;

    public final TextView tvDescription;

    public final TextView tvHour;

    /**
     * Despite its tv prefix this is a ConstraintLayout, matching the cast in bind;
     * txvLiveBroadcast is the TextView.
     */
    public final ConstraintLayout tvLiveBroadcast;

    public final TextView tvMainTitle;

    public final TextView tvMinute;

    public final TextView tvSecond;

    public final TextView tvTitle;

    public final TextView txvLiveBroadcast;

    public final FrameLayout videoContainer;

    public LiveBroadcastBinding(ConstraintLayout rootView,
            ConstraintLayout clRoot, View divider,
            Guideline guidelineStart, ConstraintLayout layoutCountdown,
            ConstraintLayout layoutLiveDesc, ConstraintLayout layoutLiveVideo,
            LinearLayout linearLayout, ConstraintLayout parentLayout,
            TextView tvDescription, TextView tvHour,
            ConstraintLayout tvLiveBroadcast, TextView tvMainTitle,
            TextView tvMinute, TextView tvSecond, TextView tvTitle,
            TextView txvLiveBroadcast, FrameLayout videoContainer) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.layoutCountdown = layoutCountdown;
        this.layoutLiveDesc = layoutLiveDesc;
        this.layoutLiveVideo = layoutLiveVideo;
        this.linearLayout = linearLayout;
        this.parentLayout = parentLayout;
        this.tvDescription = tvDescription;
        this.tvHour = tvHour;
        this.tvLiveBroadcast = tvLiveBroadcast;
        this.tvMainTitle = tvMainTitle;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
        this.txvLiveBroadcast = txvLiveBroadcast;
        this.videoContainer = videoContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveBroadcastBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Optional lookups still assign id, but the next required step overwrites it before
            // any break, so the error message only ever names a required view.
            id = ResourceIds.cl_root;
            // Optional view; may be null.
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.guideline_start;
            // Optional view; may be null.
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);

            id = ResourceIds.layout_countdown;
            ConstraintLayout layoutCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCountdown == null) {
                break missingId;
            }

            id = ResourceIds.layout_live_desc;
            ConstraintLayout layoutLiveDesc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveDesc == null) {
                break missingId;
            }

            id = ResourceIds.layout_live_video;
            ConstraintLayout layoutLiveVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveVideo == null) {
                break missingId;
            }

            id = ResourceIds.linearLayout;
            // Optional view; may be null.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            // Unlike the final cast, this one can fail before all lookups finish. A root that is
            // not a ConstraintLayout throws ClassCastException here, before tv_description and the
            // later ids are searched.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ResourceIds.tv_hour;
            TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            // Bound as a ConstraintLayout; a view with this id of another type fails the cast with
            // ClassCastException.
            id = ResourceIds.tv_live_broadcast;
            ConstraintLayout tvLiveBroadcast = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvLiveBroadcast == null) {
                break missingId;
            }

            id = ResourceIds.tv_main_title;
            TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = ResourceIds.tv_minute;
            TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = ResourceIds.tv_second;
            TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = ResourceIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.txv_live_broadcast;
            TextView txvLiveBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvLiveBroadcast == null) {
                break missingId;
            }

            id = ResourceIds.video_container;
            FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Null optional views reach the constructor unchanged.
            return new LiveBroadcastBinding((ConstraintLayout) rootView, clRoot, divider,
                    guidelineStart, layoutCountdown, layoutLiveDesc, layoutLiveVideo, linearLayout,
                    parentLayout, tvDescription, tvHour, tvLiveBroadcast, tvMainTitle, tvMinute,
                    tvSecond, tvTitle, txvLiveBroadcast, videoContainer);
        }
        // id still holds the last required id tried. For example, it is tv_minute when tv_hour was
        // found but tv_minute was not, and getResourceName gives that id in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
