/*
 * Binds a layout of three AppCompatButtons and a ConstraintLayout to typed fields, failing fast
 * when any of the four is absent. bind looks each child up by id in order and breaks out on the
 * first miss, reporting that id in a NullPointerException; otherwise the constructor just stores
 * the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

public final class GenderPickerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnFemale;

  public final AppCompatButton btnMale;

  public final AppCompatButton btnNotToSay;

  public final ConstraintLayout clGenderPicker;

  public GenderPickerBinding(
      ConstraintLayout rootView,
      AppCompatButton btnFemale,
      AppCompatButton btnMale,
      AppCompatButton btnNotToSay,
      ConstraintLayout clGenderPicker) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNotToSay = btnNotToSay;
    this.clGenderPicker = clGenderPicker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All four lookups are required, and id is reassigned before each one, so the exception after
   * the block names the first view not found.
   */
  public static GenderPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_female;
      AppCompatButton btnFemale = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = ResourceIds.btn_male;
      AppCompatButton btnMale = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = ResourceIds.btn_not_to_say;
      AppCompatButton btnNotToSay = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNotToSay == null) {
        break missingId;
      }

      id = ResourceIds.cl_gender_picker;
      ConstraintLayout clGenderPicker = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clGenderPicker == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type yields ClassCastException only after
      // all four views were found.
      return new GenderPickerBinding((ConstraintLayout) rootView, btnFemale, btnMale, btnNotToSay,
          clGenderPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
