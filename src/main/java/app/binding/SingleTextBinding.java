/*
 * Wraps a view tree that is a lone TextView. bind rejects a null root, casts it, and passes the
 * same object as both root and first text view. The constructor then copies that reference into
 * secondTextView as well, so all three fields point at one view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {

  // Second names for views above, under the names the callers read.
  public final android.widget.TextView secondTextView;
  public final TextView rootView;

  public final TextView firstTextView;

  public SingleTextBinding(TextView rootView, TextView firstTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = this.firstTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    return new SingleTextBinding(textView, textView);
  }
}
