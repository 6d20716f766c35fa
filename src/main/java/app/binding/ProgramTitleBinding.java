/*
 * Binds the programme landing title row: a follow button and a title text inside a
 * ConstraintLayout root. inflate builds the row from item_watch_program_landing_title and then
 * calls bind. bind checks both ids in order, throws on the first one missing, and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ProgramTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final AppCompatTextView titleView;

  private ProgramTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton followButton,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.item_watch_program_landing_title, parent, false);
    // Inflation runs with attachToParent false, so the root is added here, after its children
    // exist. It goes at the end of the parent's children. A null parent on this path throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The follow button is looked up first. When both views are missing, the error therefore
      // names btn_follow.
      id = ResourceIds.btn_follow;
      AppCompatButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout, even when both views
      // are present.
      return new ProgramTitleBinding((ConstraintLayout) rootView, followButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
