/*
 * Binds a layout to eleven required children: four image views, a card view, two
 * ConstraintLayouts, a line view and three TextViews. bind looks each one up by resource id in a
 * fixed order, throws a NullPointerException naming the first absent id, and on success passes
 * them all to the constructor. Unlike the other bindings in this package, the root is stored as a
 * plain View with no cast, so any root type is accepted and getRoot returns View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoemCardBinding implements ViewBinding {
    /**
     * Kept as View, so the root's type can never cause a ClassCastException. The card view and
     * both layouts below are children found under it.
     */
    public final View rootView;

    /**
     * Filled from the child whose id is appCompatImageView, not from an id named after this field.
     */
    public final AppCompatImageView ivIcon;
    public final MaterialCardView cardView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout clOptionContainer;
    public final ImageView ivBookmark;
    public final AppCompatImageView ivQuoteSign;
    public final ImageView ivShare;
    public final View lineView;
    public final TextView tvBrief;
    public final TextView tvPoemVerses;
    public final TextView tvTitle;

    /**
     * The parameter order puts clOptionContainer before constraintLayout, the reverse of the field
     * declarations above. Callers must follow this order, as bind does, or the two
     * ConstraintLayout fields swap with no type error.
     */
    public PoemCardBinding(View rootView,
                           AppCompatImageView ivIcon,
                           MaterialCardView cardView,
                           ConstraintLayout clOptionContainer,
                           ConstraintLayout constraintLayout,
                           ImageView ivBookmark,
                           AppCompatImageView ivQuoteSign,
                           ImageView ivShare,
                           View lineView,
                           TextView tvBrief,
                           TextView tvPoemVerses,
                           TextView tvTitle) {
        this.rootView = rootView;

        this.ivIcon = ivIcon;
        this.cardView = cardView;
        this.clOptionContainer = clOptionContainer;
        this.constraintLayout = constraintLayout;
        this.ivBookmark = ivBookmark;
        this.ivQuoteSign = ivQuoteSign;
        this.ivShare = ivShare;
        this.lineView = lineView;
        this.tvBrief = tvBrief;
        this.tvPoemVerses = tvPoemVerses;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PoemCardBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        // Checks follow the order below. With several children absent, only the earliest in this
        // sequence is reported.
        id = ResourceIds.appCompatImageView;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) break;

        id = ResourceIds.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) break;

        id = ResourceIds.clOptionContainer;
        ConstraintLayout clOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clOptionContainer == null) break;

        id = ResourceIds.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) break;

        id = ResourceIds.iv_bookmark;
        ImageView ivBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBookmark == null) break;

        id = ResourceIds.iv_quote_sign;
        AppCompatImageView ivQuoteSign = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivQuoteSign == null) break;

        id = ResourceIds.iv_share;
        ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) break;

        id = ResourceIds.line_view;
        View lineView = ViewBindings.findChildViewById(rootView, id);
        if (lineView == null) break;

        id = ResourceIds.tv_brief;
        TextView tvBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBrief == null) break;

        id = ResourceIds.tv_poem_verses;
        TextView tvPoemVerses = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPoemVerses == null) break;

        id = ResourceIds.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) break;

        // rootView is passed through uncast. The arguments follow the constructor's parameter
        // order, with clOptionContainer ahead of constraintLayout.
        return new PoemCardBinding(rootView,
                ivIcon,
                cardView,
                clOptionContainer,
                constraintLayout,
                ivBookmark,
                ivQuoteSign,
                ivShare,
                lineView,
                tvBrief,
                tvPoemVerses,
                tvTitle);

        } while (false);

        // The message comes from getResources().getResourceName(id), which resolves the numeric id
        // to its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
