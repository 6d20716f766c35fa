/*
 * Binds the numbered watch item and keeps two sets of references to its views. bind looks up nine
 * ids with findChildViewById and throws on the first missing one. The constructor then fills five
 * more fields by calling findViewById on the root for ids that bind already resolved, which gives
 * callers second names for those lookups. inflate always goes through bind.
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

public final class NumberedItemBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final AppCompatImageView options;

  public final AppCompatTextView number;

  public final AppCompatImageView image;

  public final AppCompatTextView category;

  public final AppCompatTextView title;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id iv_icon, not iv_options. The iv_options view goes into optionsIcon, and the
   * options field looks up that same id.
   */
  @NonNull
  public final AppCompatImageView threeDotsImageView;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView headline;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Two TimeInfoView fields come from different ids: story from time_info_view_h7 and timeInfo
   * from time_info_view. Both must exist or bind throws.
   */
  @NonNull
  public final TimeInfoView story;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView optionsIcon;

  @NonNull
  public final TimeInfoView timeInfo;

  private NumberedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView threeDotsImageView,
      @NonNull AppCompatTextView numberText,
      @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatTextView headline,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView story,
      @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatImageView optionsIcon,
      @NonNull TimeInfoView timeInfo) {
    this.rootView = rootView;
    // bind has already found each of these five ids, so findViewById resolves them here as well.
    // The pairs are options with optionsIcon, number with numberText, image with ivContent,
    // category with headline, and title with tvTitle.
    this.options = rootView.findViewById(ResourceIds.iv_options);
    this.number = rootView.findViewById(ResourceIds.tv_number);
    this.image = rootView.findViewById(ResourceIds.iv_content);
    // category comes from tv_headline, the same id that backs headline.
    this.category = rootView.findViewById(ResourceIds.tv_headline);
    this.title = rootView.findViewById(ResourceIds.tv_title);
    this.threeDotsImageView = threeDotsImageView;
    this.numberText = numberText;
    this.ivContent = ivContent;
    this.headline = headline;
    this.tvTitle = tvTitle;
    this.story = story;
    this.icPlay = icPlay;
    this.optionsIcon = optionsIcon;
    this.timeInfo = timeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // item_watch_numbered is inflated detached and added by hand only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(LayoutResources.item_watch_numbered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ic_play is missing, id holds ResourceIds.ic_play when the block breaks. The thrown
      // message names it, and time_info_view and iv_options after it are never searched.
      id = ResourceIds.iv_icon;
      AppCompatImageView threeDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsImageView == null) {
        break missingId;
      }

      id = ResourceIds.tv_number;
      AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = ResourceIds.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_headline;
      AppCompatTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view_h7;
      TimeInfoView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = ResourceIds.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new NumberedItemBinding((ConstraintLayout) rootView, threeDotsImageView, numberText, ivContent, headline, tvTitle, story, icPlay, optionsIcon, timeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
