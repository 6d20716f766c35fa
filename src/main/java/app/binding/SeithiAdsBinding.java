/*
 * Binds an ad slot view whose layout is inflated straight into its parent. inflate adds the
 * layout's content to the given parent and then binds that parent, so the binding's root is the
 * caller's ViewGroup rather than a view of its own. bind checks eight required children in order,
 * from the ad container through the reserve-height frame, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class SeithiAdsBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which after inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final View borderTop;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final AppCompatImageView loadingPlaceholder;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FrameLayout heightContainer;

  private SeithiAdsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout adContainer,
      @NonNull AppCompatTextView labelView,
      @NonNull View borderTop,
      @NonNull View borderBottom,
      @NonNull AppCompatImageView loadingPlaceholder,
      @NonNull FrameLayout adFrame,
      @NonNull AppCompatImageView closeIcon,
      @NonNull FrameLayout heightContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.labelView = labelView;
    this.borderTop = borderTop;
    this.borderBottom = borderBottom;
    this.loadingPlaceholder = loadingPlaceholder;
    this.adFrame = adFrame;
    this.closeIcon = closeIcon;
    this.heightContainer = heightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeithiAdsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit guard means a null parent fails at once with the message parent, before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent. That is why there is no attachToParent option and why parent, not the returned view,
    // is bound next.
    inflater.inflate(LayoutResources.view_seithi_ads, parent);
    return bind(parent);
  }

  @NonNull
  public static SeithiAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, a layout lacking only img_ad_fail passes
    // the container, title and both divider checks, then breaks with id set to img_ad_fail, so the
    // message names img_ad_fail.
    missingId: {
      id = ResourceIds.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = ResourceIds.ad_title;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = ResourceIds.divider_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = ResourceIds.img_ad_fail;
      AppCompatImageView loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.item_ad_container;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = ResourceIds.iv_btn_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.reserveHeightLayout;
      FrameLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      // There is no cast here, unlike the bindings that inflate a detached root, because the root
      // may be any parent type.
      return new SeithiAdsBinding(rootView, adContainer, labelView, borderTop, borderBottom, loadingPlaceholder, adFrame, closeIcon, heightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
