/*
 * Builds typed view references for the related article item. inflate creates the tree from
 * LayoutResources.item_related_article and passes its root to bind. bind finds five required views
 * by id in a fixed order and hands them to the private constructor. The constructor also fills
 * tvLabel with its own unchecked lookup on the root. When several views are missing, the exception
 * names the first one in bind's order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemRelatedArticleBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.widget.TextView tvLabel;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatTextView tvSiteLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  private ItemRelatedArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlay,
      @NonNull AppCompatTextView tvSiteLabel,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.tvSiteLabel = tvSiteLabel;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    // This lookup runs after the required lookups and uses the same tv_label id that bind used for
    // tvSiteLabel. It goes through rootView.findViewById, which also tests the root itself, and
    // its result is not null-checked.
    this.tvLabel = rootView.findViewById(ResourceIds.tv_label);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's LayoutParams. The view is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutResources.item_related_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bt_play view is stored as btnPlay. Because the break leaves id at the failed lookup, a
      // layout missing both bt_play and iv_play reports only bt_play.
      id = ResourceIds.bt_play;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The tv_label view becomes tvSiteLabel, and it must exist here even though the
      // constructor's second lookup of the same id is unchecked.
      id = ResourceIds.tv_label;
      AppCompatTextView tvSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after every
      // required view was found.
      return new ItemRelatedArticleBinding((ConstraintLayout) rootView, btnPlay, tvSiteLabel, tvTitle, ivImage, ivPlay);
    }
    // getResourceName gives the package:type/entry name of the id that failed, for example one
    // ending in id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
