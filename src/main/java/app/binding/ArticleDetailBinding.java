/*
 * Holds typed references to the views of an article header layout whose root is a
 * ConstraintLayout. The static bind method looks up each child by its resource id under the given
 * root and stops at the first required one that is absent. Otherwise it passes all of them to the
 * constructor, which only stores them. imageParent is the one optional child: its lookup neither
 * stops the chain nor changes the id that is reported. Callers then read the public final fields,
 * or the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the article detail header layout.
 */
public final class ArticleDetailBinding implements ViewBinding {

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout root;

    // ── Views ──────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout authorSponsor;

    @NonNull
    public final Barrier barrier;

    /** Optional: not present in every variant of the layout. */
    @Nullable
    public final ConstraintLayout imageParent;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final ShapeableImageView thumbnail;

    @NonNull
    public final RelativeLayout thumbnailLayout;

    /**
     * brief, description and title are HtmlTextViews; the other text fields are plain TextViews,
     * and bind casts each view to match.
     */
    @NonNull
    public final HtmlTextView brief;

    @NonNull
    public final TextView category;

    @NonNull
    public final HtmlTextView description;

    @NonNull
    public final TextView gallery;

    @NonNull
    public final TextView liveStart;

    @NonNull
    public final TextView readingTime;

    @NonNull
    public final HtmlTextView title;

    /**
     * Typed as plain View, so bind takes whatever view carries the v_live_start id without a cast.
     */
    @NonNull
    public final View liveStartView;

    @NonNull
    public final FrameLayout videoContainer;

    // ── Constructor ────────────────────────────────────────────────────────

    public ArticleDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout authorSponsor,
            @NonNull Barrier barrier,
            @Nullable ConstraintLayout imageParent,
            @NonNull TextView  indicator,
            @NonNull ShapeableImageView thumbnail,
            @NonNull RelativeLayout    thumbnailLayout,
            @NonNull HtmlTextView      brief,
            @NonNull TextView          category,
            @NonNull HtmlTextView      description,
            @NonNull TextView          gallery,
            @NonNull TextView          liveStart,
            @NonNull TextView          readingTime,
            @NonNull HtmlTextView      title,
            @NonNull View              liveStartView,
            @NonNull FrameLayout       videoContainer
    ) {
        // The constructor does no checks; the NonNull marks are annotations only, so a direct
        // caller is not stopped from passing null.
        this.root            = root;
        this.authorSponsor   = authorSponsor;
        this.barrier         = barrier;
        // When the binding comes from bind, only imageParent can be null; every other field got a
        // non-null view.
        this.imageParent     = imageParent;
        this.indicator       = indicator;
        this.thumbnail       = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
        this.brief           = brief;
        this.category        = category;
        this.description     = description;
        this.gallery         = gallery;
        this.liveStart       = liveStart;
        this.readingTime    = readingTime;
        this.title           = title;
        this.liveStartView  = liveStartView;
        this.videoContainer  = videoContainer;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received as rootView and cast to ConstraintLayout.
        return root;
    }

    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static ArticleDetailBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.author_sponsor;
        // Each cast matches the field type, so a child with this id but another class throws
        // ClassCastException instead of the missing-view exception.
        ConstraintLayout authorSponsor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (authorSponsor != null) {
            id = ResourceIds.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                // Optional lookup: the constant goes straight into the call instead of through id,
                // so a missing image_parent just stores null and the chain continues to
                // iv_indicator.
                ConstraintLayout imageParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds.image_parent);
                // Example: if author_sponsor and barrier are found but iv_indicator is not, id
                // still equals ResourceIds.iv_indicator when control leaves the nested ifs. That
                // resource is then named in the message, and no later view is searched.
                id = ResourceIds.iv_indicator;
                TextView indicator = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = ResourceIds.iv_thumbnail;
                    ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (thumbnail != null) {
                        id = ResourceIds.ll_thumbnail;
                        RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (thumbnailLayout != null) {
                            id = ResourceIds.tv_brief;
                            HtmlTextView brief = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                            if (brief != null) {
                                id = ResourceIds.tv_category;
                                TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (category != null) {
                                    id = ResourceIds.tv_description;
                                    HtmlTextView description = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (description != null) {
                                        id = ResourceIds.tv_gallery;
                                        TextView gallery = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (gallery != null) {
                                            id = ResourceIds.tv_live_start;
                                            TextView liveStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (liveStart != null) {
                                                id = ResourceIds.tv_reading_time;
                                                TextView readingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (readingTime != null) {
                                                    id = ResourceIds.tv_title;
                                                    HtmlTextView title = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        id = ResourceIds.v_live_start;
                                                        // No cast is needed because the field is a plain
                                                        // View.
                                                        View liveStartView = ViewBindings.findChildViewById(rootView, id);
                                                        if (liveStartView != null) {
                                                            // video_container is the last required child, so a
                                                            // message naming it means every earlier required
                                                            // view was found.
                                                            id = ResourceIds.video_container;
                                                            FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (videoContainer != null) {
                                                                // Reached only when every required view was found.
                                                                // The root cast happens here, so a rootView that is
                                                                // not a ConstraintLayout fails with
                                                                // ClassCastException only after all children were
                                                                // located.
                                                                return new ArticleDetailBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        authorSponsor, barrier, imageParent,
                                                                        indicator, thumbnail, thumbnailLayout,
                                                                        brief, category, description, gallery,
                                                                        liveStart, readingTime, title,
                                                                        liveStartView, videoContainer
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the int left in id into
        // its full package:type/entry name, and the method ends with a NullPointerException
        // instead of returning null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
