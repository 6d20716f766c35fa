/*
 * Binds the current radio hero item: share and view-more controls, a full schedule label, a title,
 * an HTML description view and an image under a ConstraintLayout root. The inflate overloads build
 * item_listen_hero_radio_current and pass it to bind. bind checks six children in order and throws
 * with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pririfen.ui.custom_view.HtmlTextView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ListenHeroRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * share and viewMore are typed as plain View, so only View methods such as click listeners and
   * visibility are available without a cast.
   */
  @NonNull
  public final View share;

  @NonNull
  public final View viewMore;

  @NonNull
  public final AppCompatTextView tvFullSchedule;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final AppCompatImageView ivImage;

  private ListenHeroRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View share,
      @NonNull View viewMore,
      @NonNull AppCompatTextView tvFullSchedule,
      @NonNull AppCompatTextView tvTitle,
      @NonNull HtmlTextView description,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.share = share;
    this.viewMore = viewMore;
    this.tvFullSchedule = tvFullSchedule;
    this.tvTitle = tvTitle;
    this.description = description;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenHeroRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenHeroRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; addView below
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(LayoutResources.item_listen_hero_radio_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenHeroRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup so the shared error path after the block reports
      // exactly the id that failed; share comes from iv_share and viewMore from btn_view_more.
      id = ResourceIds.iv_share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = ResourceIds.btn_view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = ResourceIds.tv_full_schedule;
      AppCompatTextView tvFullSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSchedule == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // description is bound to tv_description and typed as HtmlTextView, so the view under that
      // id must be that class or a subclass, otherwise the generic result of findChildViewById
      // fails with ClassCastException at this assignment.
      id = ResourceIds.tv_description;
      HtmlTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ListenHeroRadioBinding((ConstraintLayout) rootView, share, viewMore, tvFullSchedule, tvTitle, description, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
