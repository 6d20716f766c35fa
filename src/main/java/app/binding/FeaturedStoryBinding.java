/*
 * Holds the views of a featured story card whose root is a MaterialCardView. bind looks up the
 * required children in a fixed order and stops with an exception naming the first one absent.
 * Three children (tab_layout, time_info_view_h7, tv_title_h7) are optional and may be null. The
 * constructor stores each view, several under two or three field names, and also searches the root
 * for five more views that bind never checks. root and card are the same object when built by
 * bind, as are timeInfo and timeInfoView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririfen.ui.custom_view.HtmlTextView;
import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the featured story item layout.
 */
public final class FeaturedStoryBinding implements ViewBinding {

    // Looked up by id when the binding is made, under the names the callers read.
    public final android.view.View btnAction;
    /**
     * These five are filled by root.findViewById in the constructor with no null check, so each
     * one is null when the layout has no view with that id.
     */
    public final android.view.View storyFooter;
    public final android.widget.FrameLayout videoContainer;
    public final androidx.recyclerview.widget.RecyclerView rvTopStories;
    public final androidx.recyclerview.widget.RecyclerView rvBottomStories;
    /**
     * Not looked up: the constructor copies timeInfo into it, so both fields name one view.
     */
    public final com.pririfen.ui.custom_view.TimeInfoView timeInfoView;

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    public final MaterialCardView root;

    // ── Views ──────────────────────────────────────────────────────────────

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clContentContainer;

    /** Same view as the root. */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout clTopContainer;

    @NonNull
    public final AppCompatImageView icPlay;

    /**
     * A ConstraintLayout child found by the item_featured_story id; the root of this binding is
     * the card, not this view.
     */
    @NonNull
    public final ConstraintLayout itemFeaturedStory;

    @NonNull
    public final ShapeableImageView image;

    /** The same view as image, under the name some callers use. */
    public final ShapeableImageView ivImage;

    /** The same view as image, under the name some callers use. */
    public final ShapeableImageView imageContainer;

    @NonNull
    public final AppCompatImageView options;

    /** Optional: not present in every variant of the layout. */
    @Nullable
    public final LinearLayout tabLayout;

    @NonNull
    public final TimeInfoView timeInfo;

    /** Optional: not present in every variant of the layout. */
    @Nullable
    public final TimeInfoView timeInfoH7;

    @NonNull
    public final HtmlTextView brief;

    /** The same view as brief, under the name some callers use. */
    public final HtmlTextView tvBrief;

    @NonNull
    public final TextView category;

    /** The same view as category, under the name some callers use. */
    public final TextView tvCategory;

    @NonNull
    public final TextView indicator;

    /** The same view as indicator, under the name some callers use. */
    public final TextView tvIndicator;

    @NonNull
    public final TextView title;

    /** The same view as title, under the name some callers use. */
    public final TextView tvTitle;

    /** Optional: not present in every variant of the layout. */
    @Nullable
    public final TextView titleH7;

    // ── Constructor ────────────────────────────────────────────────────────

    public FeaturedStoryBinding(
            @NonNull MaterialCardView root,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clContentContainer,
            @NonNull MaterialCardView card,
            @NonNull ConstraintLayout clTopContainer,
            @NonNull AppCompatImageView icPlay,
            @NonNull ConstraintLayout itemFeaturedStory,
            @NonNull ShapeableImageView image,
            @NonNull AppCompatImageView options,
            @Nullable LinearLayout tabLayout,
            @NonNull TimeInfoView timeInfo,
            @Nullable TimeInfoView timeInfoH7,
            @NonNull HtmlTextView brief,
            @NonNull TextView category,
            @NonNull TextView indicator,
            @NonNull TextView title,
            @Nullable TextView titleH7) {
        this.root = root;
        this.clContent = clContent;
        this.clContentContainer = clContentContainer;
        // bind passes the root card for both root and card; the constructor does not enforce that
        // they match.
        this.card = card;
        this.clTopContainer = clTopContainer;
        this.icPlay = icPlay;
        this.itemFeaturedStory = itemFeaturedStory;
        this.image = image;
        // ivImage and imageContainer are filled from the image parameter, not looked up, so all
        // three fields point to one view. The same pattern gives tvBrief, tvCategory, tvIndicator
        // and tvTitle.
        this.ivImage = image;
        this.imageContainer = image;
        this.options = options;
        this.tabLayout = tabLayout;
        this.timeInfo = timeInfo;
        this.timeInfoH7 = timeInfoH7;
        this.brief = brief;
        this.tvBrief = brief;
        this.category = category;
        this.tvCategory = category;
        this.indicator = indicator;
        this.tvIndicator = indicator;
        this.title = title;
        this.tvTitle = title;
        this.titleH7 = titleH7;
        // findViewById searches the card and all its descendants, so these lookups also match the
        // root itself if it carries the id. A missing view leaves the field null instead of
        // throwing, unlike the checks in bind.
        this.btnAction = root.findViewById(ResourceIds.btn_action);
        this.storyFooter = root.findViewById(ResourceIds.story_footer);
        this.videoContainer = root.findViewById(ResourceIds.video_container);
        this.rvTopStories = root.findViewById(ResourceIds.rv_top_stories);
        this.rvBottomStories = root.findViewById(ResourceIds.rv_bottom_stories);
        // Copies the field already stored, so timeInfoView always equals timeInfo.
        this.timeInfoView = this.timeInfo;
    }

    // ── Root ───────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        // Returns the MaterialCardView that bind also stored as card.
        return root;
    }


    // ── Factory ────────────────────────────────────────────────────────────

    @NonNull
    public static FeaturedStoryBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.clContent;
        // Each cast matches the field type; a view with this id but another class throws
        // ClassCastException instead of the missing-view exception.
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clContent != null) {
            id = ResourceIds.clContentContainer;
            ConstraintLayout clContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContentContainer != null) {
                // The root is cast here, after only two lookups, so a root that is not a
                // MaterialCardView fails with ClassCastException before the remaining children are
                // checked.
                MaterialCardView card = (MaterialCardView) rootView;
                id = ResourceIds.clTopContainer;
                ConstraintLayout clTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clTopContainer != null) {
                    id = ResourceIds.ic_play;
                    AppCompatImageView icPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icPlay != null) {
                        id = ResourceIds.item_featured_story;
                        ConstraintLayout itemFeaturedStory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (itemFeaturedStory != null) {
                            id = ResourceIds.iv_image;
                            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                id = ResourceIds.iv_options;
                                AppCompatImageView options = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (options != null) {
                                    // Optional: the constant goes straight into the call and id is
                                    // left alone, so an absent tab_layout just stores null and the
                                    // chain moves on to time_info_view.
                                    LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.tab_layout);
                                    id = ResourceIds.time_info_view;
                                    TimeInfoView tivDefault = (TimeInfoView) ViewBindings.findChildViewById(rootView, id);
                                    if (tivDefault != null) {
                                        // Example: a layout with time_info_view but no
                                        // time_info_view_h7 binds with timeInfoH7 null, while a
                                        // layout with only the H7 view fails above, reporting
                                        // time_info_view.
                                        TimeInfoView tivH7 = (TimeInfoView) ViewBindings.findChildViewById(rootView,
                                                ResourceIds.time_info_view_h7);
                                        id = ResourceIds.tv_brief;
                                        HtmlTextView brief = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (brief != null) {
                                            id = ResourceIds.tv_category;
                                            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (category != null) {
                                                id = ResourceIds.tv_indicator;
                                                TextView indicator = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (indicator != null) {
                                                    id = ResourceIds.tv_title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // Looked up only after title succeeds and never
                                                        // checked, so titleH7 is null in layouts without
                                                        // tv_title_h7.
                                                        TextView titleH7 = (TextView) ViewBindings.findChildViewById(rootView,
                                                                ResourceIds.tv_title_h7);
                                                        // card appears twice because the constructor takes
                                                        // root and card as separate parameters.
                                                        return new FeaturedStoryBinding(
                                                                card, clContent, clContentContainer, card,
                                                                clTopContainer, icPlay, itemFeaturedStory,
                                                                image, options,
                                                                tabLayout,
                                                                tivDefault, tivH7,
                                                                brief, category, indicator,
                                                                title, titleH7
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
        // Any failed required check falls through here with id still set to that view's constant,
        // for example iv_options when the options icon is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
