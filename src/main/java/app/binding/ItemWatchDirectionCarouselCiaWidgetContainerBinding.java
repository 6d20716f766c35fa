/*
 * Binds a LinearLayout item that holds a nested featured widget, a RecyclerView grid and a
 * FrameLayout for a carousel. inflate creates the view tree and hands it to bind, which looks the
 * three children up in a fixed order and builds the binding only when all are present. The nested
 * widget gets its own binding from ItemWatchFeaturedTopCiaWidgetBinding.bind, so its eight
 * children must exist as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchDirectionCarouselCiaWidgetContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with ID content, so its fields refer to views inside that subtree.
   */
  @NonNull
  public final ItemWatchFeaturedTopCiaWidgetBinding content;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final FrameLayout carouselContainer;

  private ItemWatchDirectionCarouselCiaWidgetContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemWatchFeaturedTopCiaWidgetBinding content,
      @NonNull RecyclerView gridRecyclerView,
      @NonNull FrameLayout carouselContainer) {
    this.rootView = rootView;
    this.content = content;
    this.gridRecyclerView = gridRecyclerView;
    this.carouselContainer = carouselContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchDirectionCarouselCiaWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchDirectionCarouselCiaWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_direction_carousel_cia_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchDirectionCarouselCiaWidgetContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of the block leaves id
    // naming the first missing view, which the code after the block turns into an error message.
    missingId: {
      id = ResourceIds.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // This call throws its own NullPointerException if a child of the content view is missing,
      // before rv and fl_content are ever checked.
      ItemWatchFeaturedTopCiaWidgetBinding content = ItemWatchFeaturedTopCiaWidgetBinding.bind(contentView);

      id = ResourceIds.rv;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      return new ItemWatchDirectionCarouselCiaWidgetContainerBinding((LinearLayout) rootView, content, gridRecyclerView, carouselContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
