/*
 * Inflates fragment_age_signal, or binds a root that is already inflated, and returns typed
 * references to its views. bind looks up the container, the message and the title in that order.
 * The first one it cannot find stops the lookup and throws a NullPointerException naming that
 * view's resource, so a returned binding always holds all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

/**
 * Binding for fragment_age_signal: the popup's container with its title and message.
 */
public final class AgeSignalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  private AgeSignalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so that bind gets the
    // FrameLayout root and not the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_age_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSignalBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the message after a break names the view that was missing.
    int id;
    missingId: {
      id = ResourceIds.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      // The id is tv_message although the field is messageText.
      id = ResourceIds.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AgeSignalBinding((FrameLayout) rootView, clContentContainer, messageText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
