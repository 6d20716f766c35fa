/*
 * Wraps a row whose root is a single TextView, exposed as rootView, as textView and through
 * getTvBrief, all the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemProgramDetailsBriefBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView textView;

  public ItemProgramDetailsBriefBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /** The text view under the name the programme details brief row reads it by. */
  public TextView getTvBrief() {
    return textView;
  }

  public static ItemProgramDetailsBriefBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast and the one below throw ClassCastException when the root is not a TextView. The
    // null check above runs first.
    TextView textView = (TextView) rootView;

    return new ItemProgramDetailsBriefBinding((TextView) rootView, textView);
  }
}
