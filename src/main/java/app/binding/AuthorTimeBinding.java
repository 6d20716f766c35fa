/*
 * Binds a time info block holding a profile picture inside two nested layouts, plus author,
 * duration and time text views. inflate puts the layout into a required parent and binds that
 * parent, while bind works on any root view and demands all six children, throwing on the first
 * absent one. Here the root is typed as a plain View, so bind contains no cast that could fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthorTimeBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView tvAuthor;

  public final ConstraintLayout layPic;

  public final ConstraintLayout layProfile;

  public final ShapeableImageView profilPic;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvTime;

  /**
   * Keeps the given views without any checks; only bind guarantees they are non-null.
   */
  public AuthorTimeBinding(View rootView, ConstraintLayout layPic,
      ConstraintLayout layProfile, ShapeableImageView profilePic,
      AppCompatTextView author, AppCompatTextView duration,
      AppCompatTextView time) {
    this.rootView = rootView;
    this.layPic = layPic;
    this.layProfile = layProfile;
    this.profilPic = profilePic;
    this.tvAuthor = author;
    this.tvDuration = duration;
    this.tvTime = time;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AuthorTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here, before any inflation, since the parent is the only root bind could
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, which then serves as the root.
    inflater.inflate(LayoutResources.view_time_info, parent);
    // The lookups search the whole parent, so the returned binding's getRoot is that parent, not a
    // view created by the inflation.
    return bind(parent);
  }

  public static AuthorTimeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.layPic;
      ConstraintLayout layPic = ViewBindings.findChildViewById(rootView, id);
      if (layPic == null) {
        break missingId;
      }

      id = ResourceIds.layProfile;
      ConstraintLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = ResourceIds.profilPic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = ResourceIds.tv_author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.tv_duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds.tv_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All six checks passed, in the order layPic, layProfile, profilPic, tv_author, tv_duration,
      // tv_time. A failure earlier in that order hides any later missing view.
      return new AuthorTimeBinding(rootView, layPic, layProfile, profilePic, author, duration,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
