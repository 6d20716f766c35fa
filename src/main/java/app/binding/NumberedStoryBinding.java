/*
 * Binds the numbered listen item from item_listen_numbered. bind requires six children and throws
 * on the first missing one. The constructor then fills five extra fields: two are aliases of
 * checked fields, and three are found by findViewById for ids that bind never checks. inflate
 * always ends in bind.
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

public final class NumberedStoryBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.view.View clPlay;
  /**
   * number is the same object as numberText, and ivImage is the same object as ivContent; both are
   * assigned in the constructor.
   */
  public final android.widget.TextView number;
  /**
   * tvLongestTitle, clPlay and ivPlay come from ids that bind does not require. If the layout
   * lacks one of them, that field is null and the binding is still built.
   */
  public final android.widget.TextView tvLongestTitle;
  public final android.widget.ImageView ivImage;
  public final android.widget.ImageView ivPlay;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headline;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Named story but bound to time_info_view. This layout has no time_info_view_h7 lookup, unlike
   * NumberedItemBinding.
   */
  @NonNull
  public final TimeInfoView story;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Bound to iv_options here, whereas NumberedItemBinding fills its field of this name from
   * iv_icon.
   */
  @NonNull
  public final AppCompatImageView threeDotsImageView;

  private NumberedStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headline,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TimeInfoView story,
      @NonNull AppCompatTextView numberText,
      @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView threeDotsImageView) {
    this.rootView = rootView;
    this.headline = headline;
    this.tvTitle = tvTitle;
    this.story = story;
    this.numberText = numberText;
    this.ivContent = ivContent;
    this.threeDotsImageView = threeDotsImageView;
    // These run after the checked fields are stored, so number and ivImage copy references that
    // are already set instead of searching again.
    this.clPlay = rootView.findViewById(ResourceIds.cl_play);
    this.number = this.numberText;
    this.tvLongestTitle = rootView.findViewById(ResourceIds.tv_longest_title);
    this.ivImage = this.ivContent;
    this.ivPlay = rootView.findViewById(ResourceIds.iv_play);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent, which supplies layout params only. Attaching by hand needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResources.item_listen_numbered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberedStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout with tv_headline, tv_title and time_info_view but no tv_number breaks on
      // the fourth lookup, and the exception names tv_number. iv_content and iv_options are then
      // never searched.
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

      id = ResourceIds.time_info_view;
      TimeInfoView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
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

      id = ResourceIds.iv_options;
      AppCompatImageView threeDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsImageView == null) {
        break missingId;
      }

      return new NumberedStoryBinding((ConstraintLayout) rootView, headline, tvTitle, story, numberText, ivContent, threeDotsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
