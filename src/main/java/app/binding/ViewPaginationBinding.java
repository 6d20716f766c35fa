/*
 * Binds a LinearLayout root to nine required pagination controls: five numbered page-index
 * TextViews, two further TextViews for the next and previous "more" positions, and next and
 * previous image views. bind looks them up one by one by resource id and stops at the first absent
 * one, so its NullPointerException names that id. When all nine exist, it casts the root and
 * builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPaginationBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The five index fields are distinct views found by the ids btn_page_index1 to
     * btn_page_index5. Nothing here ties their text or order to actual page numbers.
     */
    public final TextView btnPageIndex1;
    public final TextView btnPageIndex2;
    public final TextView btnPageIndex3;
    public final TextView btnPageIndex4;
    public final TextView btnPageIndex5;
    /**
     * Although they are named as buttons, these two fields and the five index fields are plain
     * TextViews. btnPageNext and btnPagePrev are AppCompatImageViews, so only the TextView fields
     * accept text.
     */
    public final TextView btnPageMoreNext;
    public final TextView btnPageMorePrev;
    public final AppCompatImageView btnPageNext;
    public final AppCompatImageView btnPagePrev;

    /**
     * Parameters match the field order one for one. Because the five index TextViews share a type,
     * swapping two of these arguments compiles and silently misassigns them.
     */
    public ViewPaginationBinding(LinearLayout rootView,
                               TextView btnPageIndex1,
                               TextView btnPageIndex2,
                               TextView btnPageIndex3,
                               TextView btnPageIndex4,
                               TextView btnPageIndex5,
                               TextView btnPageMoreNext,
                               TextView btnPageMorePrev,
                               AppCompatImageView btnPageNext,
                               AppCompatImageView btnPagePrev) {

        this.rootView = rootView;

        this.btnPageIndex1 = btnPageIndex1;
        this.btnPageIndex2 = btnPageIndex2;
        this.btnPageIndex3 = btnPageIndex3;
        this.btnPageIndex4 = btnPageIndex4;
        this.btnPageIndex5 = btnPageIndex5;
        this.btnPageMoreNext = btnPageMoreNext;
        this.btnPageMorePrev = btnPageMorePrev;
        this.btnPageNext = btnPageNext;
        this.btnPagePrev = btnPagePrev;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPaginationBinding bind(View rootView) {
        int id;

        // A break leaves id at the view that is missing.
        do {
        // The index lookups run from 1 to 5, then more-next, more-prev, next and prev. When
        // several are missing, only the first in this order is reported.
        id = ResourceIds.btn_page_index1;
        TextView btnPageIndex1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageIndex1 == null) break;

        id = ResourceIds.btn_page_index2;
        TextView btnPageIndex2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageIndex2 == null) break;

        id = ResourceIds.btn_page_index3;
        TextView btnPageIndex3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageIndex3 == null) break;

        id = ResourceIds.btn_page_index4;
        TextView btnPageIndex4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageIndex4 == null) break;

        id = ResourceIds.btn_page_index5;
        TextView btnPageIndex5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageIndex5 == null) break;

        id = ResourceIds.btn_page_more_next;
        TextView btnPageMoreNext = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageMoreNext == null) break;

        id = ResourceIds.btn_page_more_prev;
        TextView btnPageMorePrev = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageMorePrev == null) break;

        id = ResourceIds.btn_page_next;
        AppCompatImageView btnPageNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnPageNext == null) break;

        id = ResourceIds.btn_page_prev;
        AppCompatImageView btnPagePrev = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnPagePrev == null) break;

        // A root that is not a LinearLayout reaches this cast only after all nine lookups succeed,
        // and then fails with ClassCastException.
        return new ViewPaginationBinding((LinearLayout) rootView,
                        btnPageIndex1,
                        btnPageIndex2,
                        btnPageIndex3,
                        btnPageIndex4,
                        btnPageIndex5,
                        btnPageMoreNext,
                        btnPageMorePrev,
                        btnPageNext,
                        btnPagePrev);

        } while (false);

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
