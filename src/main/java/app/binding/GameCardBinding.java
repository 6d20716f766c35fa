/*
 * Binds a game card whose root is a LinearLayout holding a barrier, an inner ConstraintLayout, an
 * image view, a call-to-action text, a description and a bottom view. bind resolves the six
 * children in order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class GameCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final View image;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final View bottom;

  public GameCardBinding(@NonNull LinearLayout root, @NonNull Barrier barrier,
      @NonNull ConstraintLayout gameLayout, @NonNull View image, @NonNull TextView cta,
      @NonNull TextView description, @NonNull View bottom) {
    this.root = root;
    this.barrier = barrier;
    this.gameLayout = gameLayout;
    this.image = image;
    this.cta = cta;
    this.description = description;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Unlike most bindings here, the root is cast to LinearLayout, so rootView must be one; the cast
   * runs only after every lookup succeeds.
   */
  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.barrier_down;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.cl_game_layout;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      // image is typed as a plain View, so whatever view class sits under ResourceIds.iv_image is
      // accepted; the same id is bound to a ShapeableImageView in ArticleCardBinding.
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.view_bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      return new GameCardBinding((LinearLayout) rootView, barrier, gameLayout, image, cta,
          description, bottom);
    }
    // If barrier_down, cl_game_layout and iv_image are all present but tv_cta is not, id is
    // ResourceIds.tv_cta here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
