/*
 * Inflates or wraps the hero banner layout and resolves its ten required child views into public
 * final fields, so holders read them without repeated lookups. Both inflate overloads produce a
 * root view and hand it to bind, which is the one place where children are looked up. bind can
 * also be called directly on a root view that already exists, such as a recycled item view. Every
 * field is set once in the private constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemHeroBannerGeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Filled from the id cl_content_container, so the field name and the layout id differ; renaming
   * either side means checking the lookup in bind.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Filled from the id tv_sub_description.
   */
  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvLiveBlog;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIndicator;

  /**
   * Filled from the id cardView, and the view found there must be a FrameLayout for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final FrameLayout cardLayout;

  private ItemHeroBannerGeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout contentLayout,
      @NonNull AppCompatButton btnMore,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvLiveBlog,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvIndicator,
      @NonNull FrameLayout cardLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.contentLayout = contentLayout;
    this.btnMore = btnMore;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvLiveBlog = tvLiveBlog;
    this.videoContainer = videoContainer;
    this.tvCategory = tvCategory;
    this.tvIndicator = tvIndicator;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroBannerGeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that layout params are generated for it, and attaching
   * is done separately; with attachToParent true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ItemHeroBannerGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(LayoutResources.item_hero_banner_ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroBannerGeBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up before the lookup, so when a step fails, id
    // still holds the missing view's id for the error below.
    int id;
    // The labeled block is a single failure exit: any missing view breaks out to the throw, and
    // reaching the return means all ten were found. Lookups run in a fixed order, so only the
    // first missing view is reported; with both bt_more and tv_title absent, the message names
    // bt_more.
    missingId: {
      id = ResourceIds.iv_image;
      // findChildViewById searches beneath rootView's children; a view found under this id that is
      // not an AppCompatImageView fails here with ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.cl_content_container;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.bt_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_description;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_blog;
      AppCompatTextView tvLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBlog == null) {
        break missingId;
      }

      id = ResourceIds.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemHeroBannerGeBinding((ConstraintLayout) rootView, ivImage, contentLayout, btnMore, tvTitle, tvSubtitle, tvLiveBlog, videoContainer, tvCategory, tvIndicator, cardLayout);
    }
    // Turns the numeric id into its full resource name so the message is readable; the local
    // variable may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
