/*
 * Binds the section landing top bar. bind checks four required children in turn (back button, back
 * icon, logo, toolbar container) and throws a NullPointerException naming the first one missing.
 * The constructor separately looks up the search and side-menu buttons, which may be absent. The
 * constructor is private, so every instance has passed the four checks in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class SectionLandingTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  // Looked up by id when the binding is made, under the names the section landing reads.
  public final AppCompatImageView btnSearch;
  public final AppCompatImageView btnSideMenu;

  private SectionLandingTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    // findViewById searches the whole tree under the root and returns null when no view has the
    // id, so these two fields can be null, unlike the four passed in, and callers must check them.
    this.btnSearch = rootView.findViewById(ResourceIds.btn_search);
    this.btnSideMenu = rootView.findViewById(ResourceIds.btn_side_menu);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLandingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLandingTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added explicitly only when asked, so the view passed to bind
    // is always the layout's own root.
    View root = inflater.inflate(LayoutResources.section_landing_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLandingTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btn_back and
    // iv_back exist but iv_logo does not, id holds iv_logo at the break and the message ends with
    // that id's resource name.
    missingId: {
      id = ResourceIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException, even when every child is found.
      return new SectionLandingTopBarBinding((ConstraintLayout) rootView, btnBack, ivBack, ivLogo, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
