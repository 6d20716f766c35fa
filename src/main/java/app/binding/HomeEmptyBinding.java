/*
 * Binds the main top bar layout and exposes its inbox icons, back button, logo and toolbar area,
 * partly under extra names that different screens read. bind requires five children and throws on
 * the first one that is absent. The constructor then looks up four further views with plain
 * findViewById, and those views do not have to exist. The same toolbar container object is
 * reachable as both toolbarContent and toolbarContainer, and the logo is reachable through getE as
 * well as ivLogo.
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

public final class HomeEmptyBinding implements ViewBinding {

  // Looked up by id when the binding is made, under the names the callers read.
  public final android.view.View tabSelectorPrimary;
  public final android.view.View tabSelectorSecondary;
  public final android.view.View containerEmpty;
  /** The toolbar inside the container, and the container under the name the radio schedule reads. */
  public final android.view.View toolbar;
  public final android.view.View toolbarContainer;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeInboxActivate;

  @NonNull
  public final AppCompatImageView homeInboxButton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View toolbarContent;

  private HomeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeInboxActivate,
      @NonNull AppCompatImageView homeInboxButton,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLogo,
      @NonNull View toolbarContent) {
    this.rootView = rootView;
    this.homeInboxActivate = homeInboxActivate;
    this.homeInboxButton = homeInboxButton;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.toolbarContent = toolbarContent;
    // These four lookups run after the required fields are set and may return null when the layout
    // has no view with that id. That is why these fields carry no NonNull annotation, and readers
    // must check them before use.
    this.tabSelectorPrimary = rootView.findViewById(ResourceIds.tab_selector_primary);
    this.tabSelectorSecondary = rootView.findViewById(ResourceIds.tab_selector_secondary);
    this.containerEmpty = rootView.findViewById(ResourceIds.container_empty);
    this.toolbar = rootView.findViewById(ResourceIds.toolbar);
    // An alias, not a second lookup: toolbarContainer and toolbarContent are the same object, so
    // changes made through one show through the other.
    this.toolbarContainer = toolbarContent;
  }

  /** The logo, under the name the menu tab reads. */
  @NonNull
  public AppCompatImageView getE() {
    // Returns the same object as ivLogo; no new lookup or copy is made.
    return ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.main_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under iv_red_dot is stored as homeInboxActivate and the one under iv_inbox as
      // homeInboxButton, so the ids and field names do not match.
      id = ResourceIds.iv_red_dot;
      AppCompatImageView homeInboxActivate = ViewBindings.findChildViewById(rootView, id);
      if (homeInboxActivate == null) {
        break missingId;
      }

      id = ResourceIds.iv_inbox;
      AppCompatImageView homeInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (homeInboxButton == null) {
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

      // This is the last required check. After it, the constructor's optional lookups run, and
      // those never raise the missing-view error.
      id = ResourceIds.toolbar_container;
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new HomeEmptyBinding((ConstraintLayout) rootView, homeInboxActivate, homeInboxButton, ivBack, ivLogo, toolbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
