/*
 * Binds the inbox screen's root ConstraintLayout: three plain child views (a FrameLayout
 * container, a LinearLayout and a RecyclerView) plus six included sub-layouts, each wrapped in its
 * own binding class. bind finds every child by id in a fixed order, and for an included layout it
 * passes the found view to that class's bind before moving on. The first id that finds no view
 * stops the walk and is named in a NullPointerException. Otherwise all ten values reach the
 * constructor, and getRvInbox gives the list under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inboxContainer;

  @NonNull
  public final RecyclerView inboxList;

  /**
   * editButtonBinding wraps the view found under include_edit_button, while editButtonLayout is
   * the separate ll_edit_button view; they come from two distinct lookups.
   */
  @NonNull
  public final DeleteButtonBinding editButtonBinding;

  @NonNull
  public final LinearLayout editButtonLayout;

  @NonNull
  public final EmptyStateBinding emptyBinding;

  @NonNull
  public final HeaderBinding headerBinding;

  /**
   * loadingBinding holds the id_loading view wrapped as an InboxEmptyStateBinding, not as the
   * EmptyStateBinding used for emptyBinding.
   */
  @NonNull
  public final InboxEmptyStateBinding loadingBinding;

  @NonNull
  public final SettingLayoutBinding settingLayoutBinding;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Parameter order differs from field order: loadingBinding and toolbarBinding come right after
   * the root and inboxList comes last, matching the order bind finds them in.
   */
  public InboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull InboxEmptyStateBinding loadingBinding, @NonNull ToolbarBinding toolbarBinding,
      @NonNull FrameLayout inboxContainer, @NonNull DeleteButtonBinding editButtonBinding,
      @NonNull EmptyStateBinding emptyBinding, @NonNull HeaderBinding headerBinding,
      @NonNull SettingLayoutBinding settingLayoutBinding,
      @NonNull LinearLayout editButtonLayout, @NonNull RecyclerView inboxList) {
    this.rootView = rootView;
    this.loadingBinding = loadingBinding;
    this.toolbarBinding = toolbarBinding;
    this.inboxContainer = inboxContainer;
    this.editButtonBinding = editButtonBinding;
    this.emptyBinding = emptyBinding;
    this.headerBinding = headerBinding;
    this.settingLayoutBinding = settingLayoutBinding;
    this.editButtonLayout = editButtonLayout;
    this.inboxList = inboxList;
  }

  /** The inbox list, under the name the inbox screen reads. */
  public RecyclerView getRvInbox() {
    return inboxList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ResourceIds.id_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so it runs before later ids are
      // checked; a missing later id still ends in the exception below even after earlier
      // sub-bindings were built.
      InboxEmptyStateBinding loadingBinding = InboxEmptyStateBinding.bind(loadingView);

      id = ResourceIds.id_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      id = ResourceIds.inbox_container;
      FrameLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      id = ResourceIds.include_edit_button;
      View editButtonView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonView == null) {
        break missingId;
      }
      DeleteButtonBinding editButtonBinding = DeleteButtonBinding.bind(editButtonView);

      id = ResourceIds.include_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyStateBinding emptyBinding = EmptyStateBinding.bind(emptyView);

      id = ResourceIds.include_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      id = ResourceIds.include_setting_layout;
      View settingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (settingLayoutView == null) {
        break missingId;
      }
      SettingLayoutBinding settingLayoutBinding = SettingLayoutBinding.bind(settingLayoutView);

      id = ResourceIds.ll_edit_button;
      LinearLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = ResourceIds.rv_inbox;
      RecyclerView inboxList = ViewBindings.findChildViewById(rootView, id);
      if (inboxList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; this is checked only
      // after all nine child lookups succeed, and a wrong type fails with a ClassCastException.
      return new InboxBinding((ConstraintLayout) rootView, loadingBinding, toolbarBinding,
          inboxContainer, editButtonBinding, emptyBinding, headerBinding, settingLayoutBinding,
          editButtonLayout, inboxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
