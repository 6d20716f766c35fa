/*
 * Inflates or wraps an episode-details title row holding a nested container, a title and a follow
 * control. bind resolves cl_title, tv_title and bt_follow in that order below the root and returns
 * a binding only when all three exist; the first missing one is reported in a
 * NullPointerException. The root itself must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ItemEpisodeDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested ConstraintLayout found under cl_title, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The follow control is a text view, found under bt_follow.
   */
  @NonNull
  public final AppCompatTextView btFollow;

  private ItemEpisodeDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView btFollow) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.btFollow = btFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the row root; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_episode_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cl_title;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.bt_follow;
      AppCompatTextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      return new ItemEpisodeDetailsTitleBinding((ConstraintLayout) rootView, titleContainer, tvTitle, btFollow);
    }
    // Example: if bt_follow is absent, the first two lookups pass, id ends as bt_follow, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
