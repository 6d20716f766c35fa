/*
 * Builds or binds the main screen layout: a fragment container, a mini-player frame and two nested
 * player bindings. inflate creates the view tree from LayoutResources.activity_main, attaches it
 * to a parent itself when asked, and then hands it to bind. bind resolves each child by id in
 * order and runs PlayerBinding.bind and PlayerControlsBinding.bind on the two player views. It
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class MainBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout miniPlayerContainer;

  public final PlayerBinding podcastMiniPlayer;

  public final PlayerControlsBinding radioMiniPlayer;

  public MainBinding(
      FrameLayout rootView,
      FragmentContainerView fragmentContainer,
      FrameLayout miniPlayerContainer,
      PlayerBinding podcastMiniPlayer,
      PlayerControlsBinding radioMiniPlayer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.miniPlayerContainer = miniPlayerContainer;
    this.podcastMiniPlayer = podcastMiniPlayer;
    this.radioMiniPlayer = radioMiniPlayer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout parameters declared on the root in the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root itself. When attachToParent is true, the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(LayoutResources.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.fm_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.mini_player_container;
      FrameLayout miniPlayerContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = ResourceIds.podcast_mini_player;
      View podcastMiniPlayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (podcastMiniPlayer == null) {
        break missingId;
      }
      // Exceptions from PlayerBinding.bind propagate directly, before the radio player is even
      // looked up.
      PlayerBinding binding_podcastMiniPlayer =
          PlayerBinding.bind(podcastMiniPlayer);

      id = ResourceIds.radio_mini_player;
      View radioMiniPlayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioMiniPlayer == null) {
        break missingId;
      }
      PlayerControlsBinding binding_radioMiniPlayer =
          PlayerControlsBinding.bind(radioMiniPlayer);

      return new MainBinding((FrameLayout) rootView, fragmentContainer, miniPlayerContainer,
          binding_podcastMiniPlayer, binding_radioMiniPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
