/*
 * Wraps a view tree that is a lone TextView. bind throws NullPointerException for a null root and
 * ClassCastException for other view types. It stores the one object as both rootView and
 * firstTextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView firstTextView;

  public TextOnlyBinding(TextView rootView, TextView firstTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextOnlyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    return new TextOnlyBinding(textView, textView);
  }
}
