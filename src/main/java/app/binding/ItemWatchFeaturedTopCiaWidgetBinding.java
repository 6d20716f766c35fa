/*
 * Binds a ConstraintLayout article card with an inner container, an image and play icon, four text
 * views and an options button. bind resolves these eight views under the root in a fixed order and
 * builds the binding only when each is found; otherwise it throws a NullPointerException naming
 * the first missing ID. The same bind is reached from inflate here and from the carousel container
 * binding, which runs it on its content child.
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

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchFeaturedTopCiaWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found below the root, never the root itself, since the lookup does
   * not match rootView.
   */
  @NonNull
  public final ConstraintLayout articleContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView optionsButton;

  private ItemWatchFeaturedTopCiaWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContainer,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatTextView categoryText,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView durationText,
      @NonNull AppCompatImageView optionsButton) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.image = image;
    this.playIcon = playIcon;
    this.categoryText = categoryText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFeaturedTopCiaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFeaturedTopCiaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false still sizes the root by the parent's
    // layout params; only the later addView call attaches it.
    View root = inflater.inflate(LayoutResources.item_watch_featured_top_cia_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFeaturedTopCiaWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any missing view breaks out with id set to the ID
    // just tried, and the block ends in the return, so the throw below runs only on failure.
    missingId: {
      id = ResourceIds.container;
      // The returned view is cast to the declared type, so a view with this ID of another class
      // fails with ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.iv_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.tv_duration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ResourceIds.iv_options;
      AppCompatImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemWatchFeaturedTopCiaWidgetBinding((ConstraintLayout) rootView, articleContainer, image, playIcon, categoryText, titleText, timeText, durationText, optionsButton);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
