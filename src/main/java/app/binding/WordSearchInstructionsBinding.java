/*
 * Binds an instructions panel rooted in a RelativeLayout: a close icon and ten text views, all
 * required. inflate builds the layout from its resource and then hands the new root to bind, which
 * finds each view in a fixed order and throws naming the first missing id. bind also works on a
 * view inflated elsewhere, so callers that already hold the view can skip inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class WordSearchInstructionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction2Lbl;

  @NonNull
  public final TextView tvInstruction3;

  @NonNull
  public final TextView tvInstruction3Lbl;

  @NonNull
  public final TextView tvInstruction4;

  @NonNull
  public final TextView tvInstruction4Lbl;

  @NonNull
  public final TextView tvInstruction5;

  @NonNull
  public final TextView tvInstruction5Lbl;

  @NonNull
  public final TextView tvInstructionLbl;

  public WordSearchInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvInstruction1,
      @NonNull TextView tvInstruction2, @NonNull TextView tvInstruction2Lbl,
      @NonNull TextView tvInstruction3, @NonNull TextView tvInstruction3Lbl,
      @NonNull TextView tvInstruction4, @NonNull TextView tvInstruction4Lbl,
      @NonNull TextView tvInstruction5, @NonNull TextView tvInstruction5Lbl,
      @NonNull TextView tvInstructionLbl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction2Lbl = tvInstruction2Lbl;
    this.tvInstruction3 = tvInstruction3;
    this.tvInstruction3Lbl = tvInstruction3Lbl;
    this.tvInstruction4 = tvInstruction4;
    this.tvInstruction4Lbl = tvInstruction4Lbl;
    this.tvInstruction5 = tvInstruction5;
    this.tvInstruction5Lbl = tvInstruction5Lbl;
    this.tvInstructionLbl = tvInstructionLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static WordSearchInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root itself rather
    // than the parent; parent still supplies layout parameters when non-null.
    View root = inflater.inflate(LayoutResources.word_search_instructions_view, parent, false);
    // Attaching by hand afterwards gives the same end result as inflating attached, while keeping
    // root pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when attachToParent is true the returned holder's root
    // is the same view now in parent.
    return bind(root);
  }

  @NonNull
  public static WordSearchInstructionsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that on a break it names the view that failed, as in the other
    // bind methods of this package.
    int id;
    missingId: {
      id = ResourceIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction1;
      TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction2;
      TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction2_lbl;
      TextView tvInstruction2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2Lbl == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction3;
      TextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction3_lbl;
      TextView tvInstruction3Lbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3Lbl == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction4;
      TextView tvInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction4 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction4_lbl;
      TextView tvInstruction4Lbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction4Lbl == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction5;
      TextView tvInstruction5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction5 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction5_lbl;
      TextView tvInstruction5Lbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction5Lbl == null) {
        break missingId;
      }

      // tv_instruction_lbl is searched last, after every numbered view, so with it and
      // tv_instruction1 both missing the message names tv_instruction1.
      id = ResourceIds.tv_instruction_lbl;
      TextView tvInstructionLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionLbl == null) {
        break missingId;
      }

      // All eleven child views are found; the root is cast to RelativeLayout, which throws a
      // ClassCastException if the layout's top element has another type.
      return new WordSearchInstructionsBinding((RelativeLayout) rootView, ivClose, tvInstruction1,
          tvInstruction2, tvInstruction2Lbl, tvInstruction3, tvInstruction3Lbl, tvInstruction4,
          tvInstruction4Lbl, tvInstruction5, tvInstruction5Lbl, tvInstructionLbl);
    }
    // getResourceName turns the int id into a package:type/name string; an id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
