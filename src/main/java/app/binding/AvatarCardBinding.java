/*
 * Holds typed references to the views of an avatar card layout, so callers read fields instead of
 * repeating view lookups. The static bind method searches under a given root for six ids in a
 * fixed order, then passes the results and the root, cast to ConstraintLayout, to the constructor.
 * All six children are required. The first one that cannot be found ends binding with a
 * NullPointerException naming that id, and no partial binding is returned. The fields are final
 * and set once, so a binding reflects the view tree as it was when bind ran.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView cardView;

    public final ShapeableImageView ivAvatar;

    public final TextView tvDescription;

    public final TextView tvName;

    public final TextView tvReadMore;

    public final TextView tvShortDescription;

    public AvatarCardBinding(ConstraintLayout rootView, MaterialCardView cardView,
            ShapeableImageView ivAvatar, TextView tvDescription,
            TextView tvName, TextView tvReadMore,
            TextView tvShortDescription) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvReadMore = tvReadMore;
        this.tvShortDescription = tvShortDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step writes the id it is about to search for into id before the lookup, so after a
     * break id still names the view that was absent. For example, if tv_name is missing, the first
     * three lookups succeed and the error names tv_name.
     */
    public static AvatarCardBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.iv_avatar;
            ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ResourceIds.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.tv_read_more;
            TextView tvReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }

            id = ResourceIds.tv_short_description;
            TextView tvShortDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShortDescription == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // error.
            return new AvatarCardBinding((ConstraintLayout) rootView, cardView, ivAvatar,
                    tvDescription, tvName, tvReadMore, tvShortDescription);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
