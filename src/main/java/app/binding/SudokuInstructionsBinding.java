/*
 * Binds the sudoku instructions panel: a RelativeLayout root with a close icon, a title, a heading
 * label, nine instruction texts and labels for instructions two to nine. inflate builds the view
 * from sudoku_instructions_view and hands it to bind. bind looks up all twenty children in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it. A binding
 * therefore exists only when every field is non-null, and the constructor just stores the views
 * bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SudokuInstructionsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Looked up by iv_close, an ID the ad player binding also reads; each binding searches only
   * under its own root.
   */
  public final AppCompatImageView closeButton;

  /**
   * Instruction one has no matching label field; the labels start at instruction2Label.
   */
  public final TextView instruction1;

  public final TextView instruction2;

  public final TextView instruction2Label;

  public final TextView instruction3;

  public final TextView instruction3Label;

  public final TextView instruction4;

  public final TextView instruction4Label;

  public final TextView instruction5;

  public final TextView instruction5Label;

  public final TextView instruction6;

  public final TextView instruction6Label;

  public final TextView instruction7;

  public final TextView instruction7Label;

  public final TextView instruction8;

  public final TextView instruction8Label;

  public final TextView instruction9;

  public final TextView instruction9Label;

  /**
   * Found by tv_instruction_lbl, which has no number and is separate from the numbered labels.
   */
  public final TextView instructionLabel;

  public final TextView title;

  public SudokuInstructionsBinding(RelativeLayout rootView,
      AppCompatImageView closeButton, TextView instruction1,
      TextView instruction2, TextView instruction2Label,
      TextView instruction3, TextView instruction3Label,
      TextView instruction4, TextView instruction4Label,
      TextView instruction5, TextView instruction5Label,
      TextView instruction6, TextView instruction6Label,
      TextView instruction7, TextView instruction7Label,
      TextView instruction8, TextView instruction8Label,
      TextView instruction9, TextView instruction9Label,
      TextView instructionLabel, TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.instruction1 = instruction1;
    this.instruction2 = instruction2;
    this.instruction2Label = instruction2Label;
    this.instruction3 = instruction3;
    this.instruction3Label = instruction3Label;
    this.instruction4 = instruction4;
    this.instruction4Label = instruction4Label;
    this.instruction5 = instruction5;
    this.instruction5Label = instruction5Label;
    this.instruction6 = instruction6;
    this.instruction6Label = instruction6Label;
    this.instruction7 = instruction7;
    this.instruction7Label = instruction7Label;
    this.instruction8 = instruction8;
    this.instruction8Label = instruction8Label;
    this.instruction9 = instruction9;
    this.instruction9Label = instruction9Label;
    this.instructionLabel = instructionLabel;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SudokuInstructionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when requested, so the parent only provides layout
    // params; the view is added by hand below when asked.
    View root = inflater.inflate(LayoutResources.sudoku_instructions_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // view already in the parent.
    return bind(root);
  }

  public static SudokuInstructionsBinding bind(View rootView) {
    int id;
    // Each lookup below follows one pattern: set id, find the child, break on null. The order
    // matters only for which ID is reported when several are missing, since the first in this
    // sequence wins.
    missingId: {
      id = ResourceIds.iv_close;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // From here the instruction texts and their labels alternate, and each pair is checked text
      // first, then label.
      id = ResourceIds.tv_instruction1;
      TextView instruction1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction2;
      TextView instruction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction2 == null) {
        break missingId;
      }

      // Example: if only tv_instruction2_lbl is absent, the close icon and the first two
      // instruction texts are found, the break fires here and the message names
      // tv_instruction2_lbl.
      id = ResourceIds.tv_instruction2_lbl;
      TextView instruction2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction2Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction3;
      TextView instruction3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction3_lbl;
      TextView instruction3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction3Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction4;
      TextView instruction4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction4 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction4_lbl;
      TextView instruction4Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction4Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction5;
      TextView instruction5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction5 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction5_lbl;
      TextView instruction5Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction5Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction6;
      TextView instruction6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction6 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction6_lbl;
      TextView instruction6Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction6Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction7;
      TextView instruction7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction7 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction7_lbl;
      TextView instruction7Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction7Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction8;
      TextView instruction8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction8 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction8_lbl;
      TextView instruction8Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction8Label == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction9;
      TextView instruction9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction9 == null) {
        break missingId;
      }

      id = ResourceIds.tv_instruction9_lbl;
      TextView instruction9Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction9Label == null) {
        break missingId;
      }

      // The unnumbered heading label is checked after all nine instructions.
      id = ResourceIds.tv_instruction_lbl;
      TextView instructionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only if every other child was found.
      id = ResourceIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new SudokuInstructionsBinding((RelativeLayout) rootView, closeButton, instruction1,
          instruction2, instruction2Label, instruction3, instruction3Label, instruction4,
          instruction4Label, instruction5, instruction5Label, instruction6, instruction6Label,
          instruction7, instruction7Label, instruction8, instruction8Label, instruction9,
          instruction9Label, instructionLabel, title);
    }
    // getResourceName gives the full name of the ID left in id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
