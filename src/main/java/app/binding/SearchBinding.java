/*
 * Binds a search screen: a text input with its background, search, clear and close icons, a result
 * list and a divider, all required. bind looks each up under the root in a fixed order and throws
 * naming the first absent id, and the constructor also fills three extra fields that point to the
 * close icon, clear icon and list.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The lookup result is assigned to an EditText, so a view of another type under et_search fails
   * at that assignment with a ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final View vInputBackground;

  /** The close, clear and list views again, under the names the search screen reads. */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final RecyclerView searchList;

  /**
   * The constructor has no parameters for the three extra fields; it fills them from ivClose,
   * ivClear and rvSearch after the main fields, so each pair shares one view.
   */
  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvSearch, @NonNull View vInputBackground) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvSearch = rvSearch;
    this.vInputBackground = vInputBackground;
    this.closeIcon = ivClose;
    this.clearIcon = ivClear;
    this.searchList = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, et_search, iv_clear, iv_close, iv_search, rv_search,
      // v_input_background; only the first missing one in that order is reported.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ResourceIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ResourceIds.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = ResourceIds.v_input_background;
      View vInputBackground = ViewBindings.findChildViewById(rootView, id);
      if (vInputBackground == null) {
        break missingId;
      }

      // The root is cast, not searched, and only after all seven children have been found.
      return new SearchBinding((ConstraintLayout) rootView, divider, etSearch, ivClear, ivClose,
          ivSearch, rvSearch, vInputBackground);
    }
    // Example: if iv_close and rv_search are both missing, the break at iv_close leaves id set to
    // ResourceIds.iv_close, so only that name appears and rv_search is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
