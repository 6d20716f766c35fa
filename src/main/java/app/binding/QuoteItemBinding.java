/*
 * Binds a quote item made of a quote icon and a text view under a ConstraintLayout root. bind
 * finds both by id, reports the first missing one through a NullPointerException that names it,
 * and casts the root only after both are found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivQuoteSign;

    public final AppCompatTextView tvQuote;

    public QuoteItemBinding(ConstraintLayout rootView,
            AppCompatImageView ivQuoteSign, AppCompatTextView tvQuote) {
        this.rootView = rootView;
        this.ivQuoteSign = ivQuoteSign;
        this.tvQuote = tvQuote;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuoteItemBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.iv_quote_sign;
            AppCompatImageView ivQuoteSign = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteSign == null) {
                break missingId;
            }

            id = ResourceIds.tv_quote;
            AppCompatTextView tvQuote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuote == null) {
                break missingId;
            }

            // A root of another type fails this cast with ClassCastException instead of the
            // missing-view error.
            return new QuoteItemBinding((ConstraintLayout) rootView, ivQuoteSign, tvQuote);
        }
        // If iv_quote_sign is absent, tv_quote is never searched and the message names
        // iv_quote_sign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
