package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flContent;

    public final Guideline guideline;

    public final TextView tvLabel;

    public LabelBinding3(ConstraintLayout rootView,
            FrameLayout flContent, Guideline guideline,
            TextView tvLabel) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.guideline = guideline;
        this.tvLabel = tvLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All three views are required. The checks run in field order, so when several are missing the
     * message names fl_content first, then guideline, then tv_label.
     */
    public static LabelBinding3 bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = ResourceIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root cast comes only after every lookup succeeds, so a missing child is reported
            // even when the root has the wrong type.
            return new LabelBinding3((ConstraintLayout) rootView, flContent, guideline, tvLabel);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, and
        // that exception replaces the one below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
