/*
 * Binds the watch programme playlist row. It can inflate item_watch_program_playlist itself, or
 * bind a root that was inflated elsewhere. Both inflate overloads end in bind. bind requires the
 * season info text, the programme list and the label below the root, and it casts the root to
 * ConstraintLayout. The constructor then fills two sets of fields for the same three ids: the
 * checked views passed in, and a second set looked up again with findViewById on the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ProgramPlaylistBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final AppCompatTextView seasonView;

  /**
   * This field is found under rv_programs, the same id that recyclerView uses.
   */
  public final RecyclerView episodesList;

  /**
   * This field is found under tv_label, the same id that label uses.
   */
  public final AppCompatTextView titleView;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seasonInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView label;

  private ProgramPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seasonInfo,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    // These findViewById calls also check the root itself. Unlike the lookups in bind, their
    // results are not checked for null before being stored.
    this.seasonView = rootView.findViewById(ResourceIds.tv_seasonInfo);
    this.episodesList = rootView.findViewById(ResourceIds.rv_programs);
    this.titleView = rootView.findViewById(ResourceIds.tv_label);
    this.seasonInfo = seasonInfo;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching is left to the next step, which is why false is passed here.
    View root = inflater.inflate(LayoutResources.item_watch_program_playlist, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_seasonInfo;
      AppCompatTextView seasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (seasonInfo == null) {
        break missingId;
      }

      id = ResourceIds.rv_programs;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tv_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after all three ids are found. A root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ProgramPlaylistBinding((ConstraintLayout) rootView, seasonInfo, recyclerView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
