/*
 * Binds one carousel item: a ConstraintLayout root with an options icon, a title, two time info
 * views, a content image and another icon. The inflate overloads create the view from
 * listen_direction_carousel_item_view and hand it to bind. bind looks up six views in a fixed
 * order and either returns a binding holding all of them or throws for the first one that is
 * missing.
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

import com.pririfen.ui.custom_view.TimeInfoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ListenCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TimeInfoView timeInfo;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TimeInfoView story;

  @NonNull
  public final AppCompatImageView threeDotsImageView;

  private ListenCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView optionsIcon,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView timeInfo,
      @NonNull AppCompatImageView ivContent,
      @NonNull TimeInfoView story,
      @NonNull AppCompatImageView threeDotsImageView) {
    this.rootView = rootView;
    this.optionsIcon = optionsIcon;
    this.tvTitle = tvTitle;
    this.timeInfo = timeInfo;
    this.ivContent = ivContent;
    this.story = story;
    this.threeDotsImageView = threeDotsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params and
    // addView attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResources.listen_direction_carousel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first null; for example, if iv_options is
    // found but tv_title is not, id still holds tv_title, the break skips the remaining four
    // lookups, and the message names tv_title.
    missingId: {
      id = ResourceIds.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = ResourceIds.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The story field is bound to time_info_view_h7, the second TimeInfoView, and
      // threeDotsImageView below is bound to iv_icon, not iv_options.
      id = ResourceIds.time_info_view_h7;
      TimeInfoView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = ResourceIds.iv_icon;
      AppCompatImageView threeDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsImageView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ListenCarouselItemBinding((ConstraintLayout) rootView, optionsIcon, tvTitle, timeInfo, ivContent, story, threeDotsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
