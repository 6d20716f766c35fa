/*
 * Binds a poem item layout whose LinearLayout root holds a card, nested content containers, poem
 * and word sections, line views, option and quote icons, and several text views. bind looks up
 * fourteen children under the root in a fixed order. All of them are required, and the first
 * missing one ends binding with a NullPointerException naming its id. Only after every lookup
 * succeeds is the root cast to LinearLayout and passed with the children to the constructor. The
 * final fields keep these references fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoemBinding implements ViewBinding {
    /**
     * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings here; bind casts
     * to it last.
     */
    public final LinearLayout rootView;

    public final MaterialCardView cardView;

    public final ConstraintLayout clContent;

    public final ConstraintLayout clPoemContent;

    public final ConstraintLayout clWordContent;

    /**
     * Filled from the id constraintLayout, not from an id named after this field.
     */
    public final ConstraintLayout constraintContent;

    public final AppCompatImageView ivOptions;

    public final AppCompatImageView ivQuoteSign;

    /**
     * Bound as a plain View with no cast, so any view type with this id is accepted; wordLineView
     * works the same way.
     */
    public final View poemLineView;

    public final TextView tvEngName;

    public final TextView tvPoemTitle;

    public final TextView tvPoemVerses;

    public final TextView tvTimeStamp;

    public final TextView tvWordTitle;

    public final View wordLineView;

    public PoemBinding(LinearLayout rootView, MaterialCardView cardView,
            ConstraintLayout clContent, ConstraintLayout clPoemContent,
            ConstraintLayout clWordContent,
            ConstraintLayout constraintContent,
            AppCompatImageView ivOptions, AppCompatImageView ivQuoteSign,
            View poemLineView, TextView tvEngName,
            TextView tvPoemTitle, TextView tvPoemVerses,
            TextView tvTimeStamp, TextView tvWordTitle,
            View wordLineView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clContent = clContent;
        this.clPoemContent = clPoemContent;
        this.clWordContent = clWordContent;
        this.constraintContent = constraintContent;
        this.ivOptions = ivOptions;
        this.ivQuoteSign = ivQuoteSign;
        this.poemLineView = poemLineView;
        this.tvEngName = tvEngName;
        this.tvPoemTitle = tvPoemTitle;
        this.tvPoemVerses = tvPoemVerses;
        this.tvTimeStamp = tvTimeStamp;
        this.tvWordTitle = tvWordTitle;
        this.wordLineView = wordLineView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run top to bottom and stop at the first missing view. With several views absent, the
     * message names the earliest in this sequence.
     */
    public static PoemBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = ResourceIds.clPoemContent;
            ConstraintLayout clPoemContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPoemContent == null) {
                break missingId;
            }

            id = ResourceIds.clWordContent;
            ConstraintLayout clWordContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWordContent == null) {
                break missingId;
            }

            id = ResourceIds.constraintLayout;
            ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = ResourceIds.iv_options;
            AppCompatImageView ivOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }

            id = ResourceIds.iv_quote_sign;
            AppCompatImageView ivQuoteSign = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteSign == null) {
                break missingId;
            }

            id = ResourceIds.poem_line_view;
            View poemLineView = ViewBindings.findChildViewById(rootView, id);
            if (poemLineView == null) {
                break missingId;
            }

            id = ResourceIds.tv_eng_name;
            TextView tvEngName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEngName == null) {
                break missingId;
            }

            id = ResourceIds.tv_poem_title;
            TextView tvPoemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoemTitle == null) {
                break missingId;
            }

            id = ResourceIds.tv_poem_verses;
            TextView tvPoemVerses = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoemVerses == null) {
                break missingId;
            }

            id = ResourceIds.tv_time_stamp;
            TextView tvTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStamp == null) {
                break missingId;
            }

            id = ResourceIds.tv_word_title;
            TextView tvWordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWordTitle == null) {
                break missingId;
            }

            id = ResourceIds.word_line_view;
            View wordLineView = ViewBindings.findChildViewById(rootView, id);
            if (wordLineView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. A root that is not a
            // LinearLayout then fails with ClassCastException instead of the missing-view error.
            return new PoemBinding((LinearLayout) rootView, cardView, clContent, clPoemContent,
                    clWordContent, constraintContent, ivOptions, ivQuoteSign, poemLineView,
                    tvEngName, tvPoemTitle, tvPoemVerses, tvTimeStamp, tvWordTitle, wordLineView);
        }
        // For a layout lacking tv_poem_verses, the steps through tv_poem_title succeed and id
        // holds tv_poem_verses. The message then ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
