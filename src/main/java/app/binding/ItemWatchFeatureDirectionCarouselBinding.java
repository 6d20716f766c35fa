/*
 * Binds a ConstraintLayout carousel item with two image views, two text views and a TimeInfoView.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind resolves each child by ID and either returns a binding holding all five or throws
 * naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririfen.ui.custom_view.TimeInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchFeatureDirectionCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TimeInfoView timeInfo;

  private ItemWatchFeatureDirectionCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView options,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView category,
      @NonNull AppCompatTextView title,
      @NonNull TimeInfoView timeInfo) {
    this.rootView = rootView;
    this.options = options;
    this.image = image;
    this.category = category;
    this.title = title;
    this.timeInfo = timeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFeatureDirectionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFeatureDirectionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // without adding the view; a true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.item_watch_feature_direction_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFeatureDirectionCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: options, image, category, title, time info. If both iv_image and
    // tv_title are absent, the message names iv_image, the first one checked.
    missingId: {
      id = ResourceIds.iv_options;
      // findChildViewById searches the children of rootView and their descendants but never
      // rootView itself, and returns null when rootView is not a ViewGroup.
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.time_info_view;
      TimeInfoView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      return new ItemWatchFeatureDirectionCarouselBinding((ConstraintLayout) rootView, options, image, category, title, timeInfo);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // and it needs an ID the app's resources know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
