/*
 * Maps eleven layout resources to their data-binding classes in both directions. getDataBinder
 * turns a layout resource id into a local index through layoutIdMap, then reads the root view's
 * tag to choose between the default binding and, for three layouts, a sw600dp binding. getLayoutId
 * goes the other way, from a tag string back to the layout resource id, so both variant tags of
 * one layout give the same id. Unmapped ids give null and unknown tags give 0. collectDependencies
 * names the data binding library's base-adapters mapper as the only dependency.
 */
package com.pririfen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentOnBoardingBindingImpl;
import databinding.FragmentOnBoardingBindingSw600dpImpl;
import databinding.ItemBreakingNewsNewBindingImpl;
import databinding.ItemDetailsContextSnippetBindingImpl;
import databinding.ItemDetailsNewsletterSubscriptionBindingImpl;
import databinding.ItemDetailsPodcastBindingImpl;
import databinding.ItemDetailsQuoteBindingImpl;
import databinding.ItemFeaturedLatestNewsBindingImpl;
import databinding.ItemFeaturedLatestNewsBindingSw600dpImpl;
import databinding.ItemFeaturedStoryBindingImpl;
import databinding.ItemFeaturedStoryBindingSw600dpImpl;
import databinding.ItemFeaturedTopStoryBindingImpl;
import databinding.ItemWatchSecondaryFeaturedStoryBindingImpl;
import databinding.WordItemDetailsPodcastBindingImpl;
import app.resources.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local indices 1 to 11 used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for a missing key, and 0 is never used as an
     * index, so 0 means the layout is not handled by this mapper.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

    static {
        // Each index here must match a case in getDataBinder, and each layout also needs its tag
        // strings in getLayoutId; adding a layout without all three leaves the two lookups out of
        // step.
        layoutIdMap.put(LayoutResources.fragment_on_boarding, 1);
        layoutIdMap.put(LayoutResources.item_breaking_news_new, 2);
        layoutIdMap.put(LayoutResources.item_details_context_snippet, 3);
        layoutIdMap.put(LayoutResources.item_details_newsletter_subscription, 4);
        layoutIdMap.put(LayoutResources.item_details_podcast, 5);
        layoutIdMap.put(LayoutResources.item_details_quote, 6);
        layoutIdMap.put(LayoutResources.item_featured_latest_news, 7);
        layoutIdMap.put(LayoutResources.item_featured_story, 8);
        layoutIdMap.put(LayoutResources.item_featured_top_story, 9);
        layoutIdMap.put(LayoutResources.item_watch_secondary_featured_story, 10);
        layoutIdMap.put(LayoutResources.word_item_details_podcast, 11);
    }

    /**
     * The list always holds exactly one mapper, created fresh on every call, and the capacity of 1
     * matches that.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingDC, View view, int layoutId) {
        // For a layout id that is not in the map this yields 0, the block below is skipped, and
        // the method returns null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout folder variant the view was inflated from, such as
            // "layout/item_featured_story_0" or "layout-sw600dp/item_featured_story_0", and
            // decides which binding class is built.
            final Object tag = view.getTag();
            // A mapped layout with no tag is an error and throws, unlike an unmapped layout id,
            // which quietly returns null.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Example: the fragment_on_boarding resource id maps to 1. The tag
                // "layout-sw600dp/fragment_on_boarding_0" builds the sw600dp binding,
                // "layout/fragment_on_boarding_0" builds the default one, and any other tag falls
                // through to the IllegalArgumentException, which reports the received tag.
                case  1:  {
                    if("layout-sw600dp/fragment_on_boarding_0".equals(tag)) {
                        return new FragmentOnBoardingBindingSw600dpImpl(bindingDC, view);
                    }
                    if("layout/fragment_on_boarding_0".equals(tag)) {
                        return new FragmentOnBoardingBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
                }
                // Layouts 2 to 6 and 9 to 11 have only a default variant, so they accept a single
                // tag and reject any other, including an sw600dp tag.
                case  2:  {
                    if("layout/item_breaking_news_new_0".equals(tag)) {
                        return new ItemBreakingNewsNewBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_breaking_news_new is invalid. Received: " + tag);
                }
                case  3:  {
                    if("layout/item_details_context_snippet_0".equals(tag)) {
                        return new ItemDetailsContextSnippetBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_context_snippet is invalid. Received: " + tag);
                }
                case  4:  {
                    if("layout/item_details_newsletter_subscription_0".equals(tag)) {
                        return new ItemDetailsNewsletterSubscriptionBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_newsletter_subscription is invalid. Received: " + tag);
                }
                case  5:  {
                    if("layout/item_details_podcast_0".equals(tag)) {
                        return new ItemDetailsPodcastBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_podcast is invalid. Received: " + tag);
                }
                case  6:  {
                    if("layout/item_details_quote_0".equals(tag)) {
                        return new ItemDetailsQuoteBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_quote is invalid. Received: " + tag);
                }
                // The default tag is checked before the sw600dp tag here, while case 1 checks
                // sw600dp first; since each check is an exact string match, the order does not
                // change the result.
                case  7:  {
                    if("layout/item_featured_latest_news_0".equals(tag)) {
                        return new ItemFeaturedLatestNewsBindingImpl(bindingDC, view);
                    }
                    if("layout-sw600dp/item_featured_latest_news_0".equals(tag)) {
                        return new ItemFeaturedLatestNewsBindingSw600dpImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_featured_latest_news is invalid. Received: " + tag);
                }
                case  8:  {
                    if("layout/item_featured_story_0".equals(tag)) {
                        return new ItemFeaturedStoryBindingImpl(bindingDC, view);
                    }
                    if("layout-sw600dp/item_featured_story_0".equals(tag)) {
                        return new ItemFeaturedStoryBindingSw600dpImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_featured_story is invalid. Received: " + tag);
                }
                case  9:  {
                    if("layout/item_featured_top_story_0".equals(tag)) {
                        return new ItemFeaturedTopStoryBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_featured_top_story is invalid. Received: " + tag);
                }
                case  10:  {
                    if("layout/item_watch_secondary_featured_story_0".equals(tag)) {
                        return new ItemWatchSecondaryFeaturedStoryBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for item_watch_secondary_featured_story is invalid. Received: " + tag);
                }
                case  11:  {
                    if("layout/word_item_details_podcast_0".equals(tag)) {
                        return new WordItemDetailsPodcastBindingImpl(bindingDC, view);
                    }
                    throw new IllegalArgumentException("The tag for word_item_details_podcast is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIdMap, because every index from 1 to 11
        // has a case that either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingDC, View[] views, int layoutId) {
        // Every layout mapped here has a single root view and is bound above, so none binds here.
        return null;
    }

    /**
     * Works as the inverse of the tag checks in getDataBinder. The strings here must match those
     * checks exactly, or a tag that resolves to an id could still be rejected when its view is
     * bound.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here instead of throwing, unlike getDataBinder, which throws on a
        // mapped view with no tag.
        if(tag == null) {
            return 0;
        }
        switch(tag) {
            // Both variant tags of a layout return the same resource id; the variant only matters
            // later, when getDataBinder reads the tag again.
            case "layout/fragment_on_boarding_0":
            case "layout-sw600dp/fragment_on_boarding_0":
                return LayoutResources.fragment_on_boarding;
            case "layout/item_breaking_news_new_0":
                return LayoutResources.item_breaking_news_new;
            case "layout/item_details_context_snippet_0":
                return LayoutResources.item_details_context_snippet;
            case "layout/item_details_newsletter_subscription_0":
                return LayoutResources.item_details_newsletter_subscription;
            case "layout/item_details_podcast_0":
                return LayoutResources.item_details_podcast;
            case "layout/item_details_quote_0":
                return LayoutResources.item_details_quote;
            case "layout/item_featured_latest_news_0":
            case "layout-sw600dp/item_featured_latest_news_0":
                return LayoutResources.item_featured_latest_news;
            case "layout/item_featured_story_0":
            case "layout-sw600dp/item_featured_story_0":
                return LayoutResources.item_featured_story;
            case "layout/item_featured_top_story_0":
                return LayoutResources.item_featured_top_story;
            case "layout/item_watch_secondary_featured_story_0":
                return LayoutResources.item_watch_secondary_featured_story;
            case "layout/word_item_details_podcast_0":
                return LayoutResources.word_item_details_podcast;
            // Any unrecognised tag returns 0, the same value as a null tag, so a caller cannot
            // tell the two cases apart.
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null lets the dependency mappers resolve the variable name.
        return null;
    }
}
