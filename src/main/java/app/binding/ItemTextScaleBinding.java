/*
 * Wraps a layout whose root is itself a RadioButton, so binding needs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class ItemTextScaleBinding implements ViewBinding {
  public final RadioButton rootView;

  public ItemTextScaleBinding(RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  public static ItemTextScaleBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static ItemTextScaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, passing the parent only
    // for its layout params, then adds the view itself. The returned root is therefore always the
    // inflated RadioButton, not the parent.
    View root = inflater.inflate(LayoutResources.item_text_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextScaleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextScaleBinding((RadioButton) rootView);
  }
}
