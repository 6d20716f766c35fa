/*
 * Binds a ConstraintLayout row holding an expand button and a progress bar. inflate creates the
 * row and passes it to bind, which requires both views by ID, in that order, and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemWatchProgramPlaylistMoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by bt_expand; bind fails with ClassCastException if that view is not an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton btExpand;

  @NonNull
  public final ProgressBar progressBar;

  private ItemWatchProgramPlaylistMoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btExpand,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchProgramPlaylistMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes from the layout file are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchProgramPlaylistMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.item_watch_program_playlist_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchProgramPlaylistMoreButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only bt_expand is reported, since it is checked first.
      id = ResourceIds.bt_expand;
      AppCompatButton btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemWatchProgramPlaylistMoreButtonBinding((ConstraintLayout) rootView, btExpand, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
