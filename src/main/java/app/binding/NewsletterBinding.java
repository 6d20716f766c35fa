/*
 * Binds the newsletter subscription item: an email field, a subscribe button, and five text views
 * for body, title, sub-description, error and success message. inflate always inflates
 * item_details_newsletter_subscription and then calls bind. bind checks all seven ids in order
 * before it casts the root to ConstraintLayout, so a binding that comes back has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class NewsletterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Looked up by the id bt_subscribe, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubDescription;

  /**
   * Found under id text_view_error, while the success view comes from tv_success_msg. Neither id
   * matches its field name, so search by these ids when changing the layout.
   */
  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvSuccess;

  private NewsletterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatButton btnSubscribe,
      @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubDescription,
      @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.btnSubscribe = btnSubscribe;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.tvSubDescription = tvSubDescription;
    this.tvError = tvError;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachToRoot false, so parent only supplies
    // layout params. Attaching is left to the attachToParent branch, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResources.item_details_newsletter_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id matches the view that failed. With
      // et_email missing, nothing else is searched and the message names et_email.
      id = ResourceIds.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ResourceIds.bt_subscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_description;
      AppCompatTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = ResourceIds.text_view_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ResourceIds.tv_success_msg;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all seven children were found.
      return new NewsletterBinding((ConstraintLayout) rootView, etEmail, btnSubscribe, tvBody, tvTitle, tvSubDescription, tvError, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
