/*
 * Binds a card-style layout to typed fields, two of which are aliases of others. Unlike most
 * bindings here, the root is kept as a plain View and never cast, so any root type is accepted.
 * bind looks up twelve children by id in a fixed order, and the first absent one stops it, with
 * its resource name going into a NullPointerException. On success the constructor stores every
 * view and copies the bookmark and share images into their alias fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;

public final class ItemWordOfTheDayBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as View, so bind passes the root through uncast and getRoot returns it as is.
   */
  public final View rootView;

  public final AppCompatImageView appCompatImageView;

  public final MaterialCardView cardView;

  public final ConstraintLayout clOptionContainer;

  public final ConstraintLayout constraintLayout;

  public final ImageView ivBookmark;

  /** The same view as ivBookmark, under the name some callers use. */
  public final ImageView bookmarkButton;

  public final AppCompatImageView ivQuoteSign;

  public final ImageView ivShare;

  /** The same view as ivShare, under the name some callers use. */
  public final ImageView shareButton;

  /**
   * Kept as a bare View because bind looks it up without a cast, so a view of any type with that
   * id satisfies it.
   */
  public final View lineView;

  public final TextView tvBrief;

  public final TextView tvEngName;

  public final TextView tvTimeStamp;

  public final TextView tvTitle;

  /**
   * The aliases are not parameters: bookmarkButton and shareButton are copied from ivBookmark and
   * ivShare.
   */
  public ItemWordOfTheDayBinding(
      View rootView,
      AppCompatImageView appCompatImageView,
      MaterialCardView cardView,
      ConstraintLayout clOptionContainer,
      ConstraintLayout constraintLayout,
      ImageView ivBookmark,
      AppCompatImageView ivQuoteSign,
      ImageView ivShare,
      View lineView,
      TextView tvBrief,
      TextView tvEngName,
      TextView tvTimeStamp,
      TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView = cardView;
    this.clOptionContainer = clOptionContainer;
    this.constraintLayout = constraintLayout;
    this.ivBookmark = ivBookmark;
    this.bookmarkButton = ivBookmark;
    this.ivQuoteSign = ivQuoteSign;
    this.ivShare = ivShare;
    this.shareButton = ivShare;
    this.lineView = lineView;
    this.tvBrief = tvBrief;
    this.tvEngName = tvEngName;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Every lookup here is required, and id is set just before each one, so the message after the
   * block names the first missing view in this order.
   */
  public static ItemWordOfTheDayBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.clOptionContainer;
      ConstraintLayout clOptionContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clOptionContainer == null) {
        break missingId;
      }

      id = ResourceIds.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.iv_bookmark;
      ImageView ivBookmark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = ResourceIds.iv_quote_sign;
      AppCompatImageView ivQuoteSign = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteSign == null) {
        break missingId;
      }

      id = ResourceIds.iv_share;
      ImageView ivShare = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Example: if only line_view were absent, the seven lookups before it succeed, id becomes
      // line_view, this check breaks, and the error text ends in line_view's resource name; the
      // text views after it are never looked up.
      id = ResourceIds.line_view;
      View lineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = ResourceIds.tv_brief;
      TextView tvBrief = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = ResourceIds.tv_eng_name;
      TextView tvEngName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEngName == null) {
        break missingId;
      }

      id = ResourceIds.tv_time_stamp;
      TextView tvTimeStamp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so a root of any View subclass is accepted as long as
      // all children are present.
      return new ItemWordOfTheDayBinding(rootView, appCompatImageView, cardView, clOptionContainer,
          constraintLayout, ivBookmark, ivQuoteSign, ivShare, lineView, tvBrief, tvEngName,
          tvTimeStamp, tvTitle);
    }
    // Reached only via break; getResourceName maps the last assigned id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
