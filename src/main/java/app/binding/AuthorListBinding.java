/*
 * Binds a ConstraintLayout that holds two guidelines and one AuthorAndSponsorView, so callers
 * reach them as typed fields. bind looks the three children up in order and throws a
 * NullPointerException naming the first missing id; the constructor only stores what it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.pririfen.ui.custom_view.AuthorAndSponsorView;

public final class AuthorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AuthorAndSponsorView authorList;

  public AuthorListBinding(@NonNull ConstraintLayout root, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AuthorAndSponsorView authorList) {
    this.root = root;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.authorList = authorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView is cast to ConstraintLayout only after all three lookups succeed, so a missing child
   * is reported before a wrong root type would be.
   */
  @NonNull
  public static AuthorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.view_author_list;
      AuthorAndSponsorView authorList = ViewBindings.findChildViewById(rootView, id);
      if (authorList == null) {
        break missingId;
      }

      return new AuthorListBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          authorList);
    }
    // Reached only through break; id is the last id tried, for example
    // ResourceIds.view_author_list when both guidelines were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
