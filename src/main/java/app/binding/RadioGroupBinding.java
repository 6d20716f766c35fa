/*
 * Wraps a view tree that is a single RadioGroup. bind rejects a null root, casts it, and stores
 * the same object as both rootView and radioGroup, with no child lookups.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
  public final RadioGroup rootView;

  public final RadioGroup radioGroup;

  public RadioGroupBinding(RadioGroup rootView, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  public RadioGroup getRoot() {
    return rootView;
  }

  public static RadioGroupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup radioGroup = (RadioGroup) rootView;
    return new RadioGroupBinding(radioGroup, radioGroup);
  }
}
