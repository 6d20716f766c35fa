/*
 * Gives typed access to the views of the tablet programme header, so callers don't have to search
 * by id each time. bind looks up the ids in a fixed order and keeps each view it finds in a local.
 * It builds the binding only after all six are found. getRoot returns the same root that bind was
 * given.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

/**
 * Binds item_program_details_content_tablet: the tablet header of a programme with its presenters. Every view is required: bind throws naming the first id it cannot find.
 */
public final class ProgramDetailsContentTabletBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final View presenterContainer;

  @NonNull
  public final RecyclerView rvPresenter;

  /**
   * The constructor is public, so a caller can build a binding from views it already holds. That
   * path skips both the lookups and the null checks that bind performs.
   */
  public ProgramDetailsContentTabletBinding(@NonNull ViewGroup rootView, @NonNull ImageView ivThumbnail, @NonNull TextView tvProgramName, @NonNull TextView tvTitle, @NonNull TextView tvBrief, @NonNull View presenterContainer, @NonNull RecyclerView rvPresenter) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvProgramName = tvProgramName;
    this.tvTitle = tvTitle;
    this.tvBrief = tvBrief;
    this.presenterContainer = presenterContainer;
    this.rvPresenter = rvPresenter;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramDetailsContentTabletBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step. After a break it still holds the id whose view
    // came back null, and that id is the one the error message reports.
    int id;
    missingId: {
      id = ResourceIds.iv_thumbnail;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // when no child view has the id.
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      id = ResourceIds.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }
      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = ResourceIds.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }
      id = ResourceIds.presenter_container;
      View presenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (presenterContainer == null) {
        break missingId;
      }
      id = ResourceIds.rv_presenter;
      RecyclerView rvPresenter = ViewBindings.findChildViewById(rootView, id);
      if (rvPresenter == null) {
        break missingId;
      }
      // The cast needs the root to be a ViewGroup. Any other root throws ClassCastException here,
      // even though every id was found.
      return new ProgramDetailsContentTabletBinding((ViewGroup) rootView, ivThumbnail, tvProgramName, tvTitle, tvBrief, presenterContainer, rvPresenter);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // with no such resource throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
