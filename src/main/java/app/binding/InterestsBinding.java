/*
 * Binds a ConstraintLayout root to a Button, an image view and a TextView. bind looks each child
 * up by resource id. The button and the text view are required, and if either is absent bind
 * throws a NullPointerException naming its id. The image view is stored as found, even when it is
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterestsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button btnManageInterests;
    /**
     * Null when the layout has no iv_spotlight child, so callers must check it before use.
     */
    public final AppCompatImageView ivSpotlight;
    public final TextView tvText;

    public InterestsBinding(ConstraintLayout rootView,
                             Button btnManageInterests,
                             AppCompatImageView ivSpotlight,
                             TextView tvText) {
        this.rootView = rootView;

        this.btnManageInterests = btnManageInterests;
        this.ivSpotlight = ivSpotlight;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InterestsBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        id = ResourceIds.btn_manage_interests;
        Button btnManageInterests = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnManageInterests == null) break;

        // Optional view; may be null.
        AppCompatImageView ivSpotlight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.iv_spotlight);

        // The optional lookup above did not set id, so id still holds btn_manage_interests until
        // this line, and a missing tv_text is reported under its own name.
        id = ResourceIds.tv_text;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) break;

        return new InterestsBinding((ConstraintLayout) rootView, btnManageInterests, ivSpotlight, tvText);

        } while (false);

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
