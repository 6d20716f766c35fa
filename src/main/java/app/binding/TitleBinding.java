/*
 * Binds a ConstraintLayout root whose only required child is the title text, and bind fails with a
 * named NullPointerException without it. The constructor looks up category, time, publish date and
 * the publish date layout itself with findViewById, and leaves any of them null when absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the holders read.
  public final TextView category;

  public final TextView time;

  public final TextView publishDate;

  public final View publishDateLayout;

  public final ConstraintLayout rootView;

  public final TextView title;

  public TitleBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    // The result is cast to TextView by type inference, so a view with this ID that is not a
    // TextView throws ClassCastException; the same applies to time and publishDate.
    this.category = rootView.findViewById(ResourceIds.tv_category);
    this.time = rootView.findViewById(ResourceIds.tv_time);
    this.publishDate = rootView.findViewById(ResourceIds.tv_published_time);
    this.publishDateLayout = rootView.findViewById(ResourceIds.cl_publish_date);
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after title is found.
      return new TitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
