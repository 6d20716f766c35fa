/*
 * Inflates or binds the interest-picking screen: a back button, an included HomeEmptyBinding, a
 * pull-to-refresh list and a save button. bind resolves the ids in order and binds the include as
 * soon as its view is found. The first missing id leaves the labeled block and becomes the
 * resource name in a NullPointerException. Every returned binding has all five references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/** Typed references for fragment_personalize_interests.xml: the views the code reads. */
public final class FragmentPersonalizeInterestsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View backButton;

  /**
   * Nested binding for the include with id home_empty; the views inside it are resolved by
   * HomeEmptyBinding.bind.
   */
  @NonNull
  public final HomeEmptyBinding homeEmpty;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View saveButton;

  private FragmentPersonalizeInterestsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View backButton, @NonNull HomeEmptyBinding homeEmpty, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.view.View saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.homeEmpty = homeEmpty;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizeInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizeInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens afterwards through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_personalize_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizeInterestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Back button first: if both it and save_button are missing, the error names back_button.
      id = ResourceIds.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = ResourceIds.home_empty;
      View homeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyView == null) {
        break missingId;
      }
      // Bound between lookups, so an exception from HomeEmptyBinding.bind preempts checks of
      // swipe_refresh, recyclerView and save_button.
      HomeEmptyBinding homeEmpty = HomeEmptyBinding.bind(homeEmptyView);
      id = ResourceIds.swipe_refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = ResourceIds.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ResourceIds.save_button;
      android.view.View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentPersonalizeInterestsBinding((android.widget.LinearLayout) rootView, backButton, homeEmpty, swipeRefresh, recyclerView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
