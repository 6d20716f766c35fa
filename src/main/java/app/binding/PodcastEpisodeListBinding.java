/*
 * Inflates or wraps the episode list item layout and exposes its RecyclerView as episodeList. Both
 * inflate overloads pass the inflated root to bind. bind requires that single child and throws a
 * NullPointerException naming its id when it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class PodcastEpisodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView episodeList;

  private PodcastEpisodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView episodeList) {
    this.rootView = rootView;
    this.episodeList = episodeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always sees this layout's root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_podcast_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses rv_podcast_list, the same id PodCastListBinding reads. A successful bind
      // therefore means this layout's RecyclerView carries that id.
      id = ResourceIds.rv_podcast_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new PodcastEpisodeListBinding((ConstraintLayout) rootView, episodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
