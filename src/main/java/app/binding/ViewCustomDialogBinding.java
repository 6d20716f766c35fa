/*
 * Exposes the title, the message and three buttons of a LinearLayout dialog view. bind looks them
 * up in a fixed order and throws on the first one absent. The public constructor also lets a
 * caller build the binding from views it already has, with no lookup.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * Binding of the three-button dialog view (view_custom_dialog) of DialogUtils.createCustomDialog.
 */
public final class ViewCustomDialogBinding implements ViewBinding {
  /**
   * Public, unlike the private root of the other bindings, so callers can read it directly as well
   * as through getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView thirdButton;

  /**
   * Unlike bind, this constructor performs no lookup or missing-view check.
   */
  public ViewCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView firstButton, @NonNull TextView secondButton,
      @NonNull TextView thirdButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The ok, cancel and more ids map to first, second and third button in that order, so code
      // using the fields sees positions, not roles.
      id = ResourceIds.bt_ok;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.bt_cancel;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.bt_more;
      TextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new ViewCustomDialogBinding((LinearLayout) rootView, titleText, messageText,
          firstButton, secondButton, thirdButton);
    }
    // id holds whichever of the five lookups returned null. For example, if tv_message is missing,
    // the message names tv_message, and the buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
