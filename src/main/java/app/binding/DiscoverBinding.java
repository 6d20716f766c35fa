/*
 * Binds the discover screen: a banner and its label, a surprise button and its motion layout, a
 * loading container, a divider, a sticker, a swipe-to-refresh wrapper, a component list, and two
 * nested bindings for the font resizer and the toolbar. bind checks eleven child ids in order and
 * throws on the first missing one, so every field of a returned binding is non-null. The root
 * ConstraintLayout is stored twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundRectView bannerWrapper;

  public final TextView surpriseButton;

  public final View discoverLoading;

  public final View divider;

  public final FontResizerBinding fontResizer;

  public final AppCompatImageView sticker;

  public final TextView labelBanner;

  public final MotionLayout surpriseMotion;

  public final RecyclerView rvComponent;

  public final SwipeRefreshLayout swipeRefresh;

  public final ConstraintLayout contentLayout;

  public final ToolbarBinding toolbar;

  /**
   * Takes the font resizer and toolbar as ready bindings rather than views, so their own child
   * checks have already run by the time this object is built.
   */
  public DiscoverBinding(ConstraintLayout rootView,
      RoundRectView bannerWrapper,
      TextView surpriseButton,
      View discoverLoading,
      View divider,
      FontResizerBinding fontResizer,
      TextView labelBanner,
      ConstraintLayout contentLayout,
      RecyclerView rvComponent,
      AppCompatImageView sticker,
      MotionLayout surpriseMotion,
      SwipeRefreshLayout swipeRefresh,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannerWrapper = bannerWrapper;
    this.surpriseButton = surpriseButton;
    this.discoverLoading = discoverLoading;
    this.divider = divider;
    this.fontResizer = fontResizer;
    this.labelBanner = labelBanner;
    this.contentLayout = contentLayout;
    this.rvComponent = rvComponent;
    this.sticker = sticker;
    this.surpriseMotion = surpriseMotion;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscoverBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.banner_wrapper;
      RoundRectView bannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannerWrapper == null) {
        break missingId;
      }

      id = ResourceIds.bt_surprise_me;
      TextView surpriseButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseButton == null) {
        break missingId;
      }

      id = ResourceIds.discover_loading_container;
      View discoverLoading = ViewBindings.findChildViewById(rootView, id);
      if (discoverLoading == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.font_resizer;
      // Found as a plain View and only then bound. A missing font_resizer is therefore reported by
      // this method, while a missing child inside it is reported by FontResizerBinding.bind.
      View fontResizer = ViewBindings.findChildViewById(rootView, id);
      if (fontResizer == null) {
        break missingId;
      }

      FontResizerBinding fontResizerBinding = FontResizerBinding.bind(fontResizer);

      id = ResourceIds.label_banner;
      TextView labelBanner = ViewBindings.findChildViewById(rootView, id);
      if (labelBanner == null) {
        break missingId;
      }

      // Not looked up by id: the content layout is the root itself, cast here. A root that is not
      // a ConstraintLayout throws ClassCastException before the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.rv_component;
      RecyclerView rvComponent = ViewBindings.findChildViewById(rootView, id);
      if (rvComponent == null) {
        break missingId;
      }

      id = ResourceIds.sticker;
      AppCompatImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = ResourceIds.surprise_me_motion;
      MotionLayout surpriseMotion = ViewBindings.findChildViewById(rootView, id);
      if (surpriseMotion == null) {
        break missingId;
      }

      id = ResourceIds.swipe_refresh_layout_discover;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The same split as the font resizer: the toolbar's own id is checked here, and its children
      // by ToolbarBinding.bind, whose exception passes straight out.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // rootView is cast again here; contentLayout already holds the same object.
      return new DiscoverBinding((ConstraintLayout) rootView, bannerWrapper, surpriseButton,
          discoverLoading, divider, fontResizerBinding, labelBanner, contentLayout, rvComponent,
          sticker, surpriseMotion, swipeRefresh, toolbarBinding);
    }
    // For example, if only sticker and toolbar are missing, the checks stop at sticker and the
    // message names it. The toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
