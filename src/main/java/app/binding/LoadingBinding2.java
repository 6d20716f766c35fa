/*
 * Binds a LinearLayout root with one required TextView, and throws a NullPointerException naming
 * tv_loading when bind cannot find it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView loadingText;

  public LoadingBinding2(LinearLayout rootView, TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_loading;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a missing child is reported before
      // a wrong root type would be.
      return new LoadingBinding2((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
