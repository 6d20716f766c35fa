/*
 * Inflates or wraps the popular podcasts carousel container layout and exposes one FrameLayout,
 * which other code can fill. bind requires that child and throws, naming the id, when it is
 * missing. The root must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PopularPodcastsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout carouselContainer;

  private PopularPodcastsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout carouselContainer) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularPodcastsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularPodcastsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so bind gets this layout's root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_listen_popular_podcasts_carousel_story_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularPodcastsCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic id container is looked up in this layout's tree only. The view found must be a
      // FrameLayout, or the assignment throws a ClassCastException.
      id = ResourceIds.container;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // Only reached when the container was found, so carouselContainer is never null.
      return new PopularPodcastsCarouselBinding((ConstraintLayout) rootView, carouselContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
