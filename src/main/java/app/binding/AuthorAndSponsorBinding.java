/*
 * Collects eleven views whose ids cover avatars, author names, a sponsor list and the published
 * and updated time rows. Unlike the item bindings here, inflate attaches the layout's content
 * straight into a caller-supplied parent and then binds that parent. The returned holder's root is
 * therefore the parent itself, and lookups run over everything the parent contains. bind checks
 * the ids one after another and throws for the first absent one; the constructor only stores the
 * views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class AuthorAndSponsorBinding implements ViewBinding {
  /**
   * Typed only as View, not as a layout class, because it is whatever view was passed to bind; no
   * cast is made on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flAvatars;

  @NonNull
  public final LinearLayout publishedTimeView;

  @NonNull
  public final RecyclerView rvSponsor;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final AppCompatTextView tvAuthorNames;

  @NonNull
  public final AppCompatTextView publishedTimeText;

  @NonNull
  public final AppCompatTextView tvSponsor;

  @NonNull
  public final AppCompatTextView tvPublishedLabel;

  @NonNull
  public final AppCompatTextView updateTimeText;

  @NonNull
  public final AppCompatTextView tvUpdateLabel;

  @NonNull
  public final LinearLayout updateTimeView;

  private AuthorAndSponsorBinding(@NonNull View rootView,
      @NonNull FrameLayout flAvatars,
      @NonNull LinearLayout publishedTimeView,
      @NonNull RecyclerView rvSponsor,
      @NonNull LinearLayout timeView,
      @NonNull AppCompatTextView tvAuthorNames,
      @NonNull AppCompatTextView publishedTimeText,
      @NonNull AppCompatTextView tvSponsor,
      @NonNull AppCompatTextView tvPublishedLabel,
      @NonNull AppCompatTextView updateTimeText,
      @NonNull AppCompatTextView tvUpdateLabel,
      @NonNull LinearLayout updateTimeView) {
    this.rootView = rootView;
    this.flAvatars = flAvatars;
    this.publishedTimeView = publishedTimeView;
    this.rvSponsor = rvSponsor;
    this.timeView = timeView;
    this.tvAuthorNames = tvAuthorNames;
    this.publishedTimeText = publishedTimeText;
    this.tvSponsor = tvSponsor;
    this.tvPublishedLabel = tvPublishedLabel;
    this.updateTimeText = updateTimeText;
    this.tvUpdateLabel = tvUpdateLabel;
    this.updateTimeView = updateTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorAndSponsorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check fails with an exception naming parent before the inflater is touched. The method
    // cannot work detached, because the parent is both the attach target and the view that gets
    // bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView follows;
    // calling this twice on one parent adds the content twice.
    inflater.inflate(LayoutResources.view_author_and_sponsor, parent);
    return bind(parent);
  }

  @NonNull
  public static AuthorAndSponsorBinding bind(@NonNull View rootView) {
    int id;
    // Eleven ids are checked in this order, so a layout lacking several views reports only the
    // first, for example fl_avatars before any of the time views.
    missingId: {
      id = ResourceIds.fl_avatars;
      FrameLayout flAvatars = ViewBindings.findChildViewById(rootView, id);
      if (flAvatars == null) {
        break missingId;
      }

      id = ResourceIds.published_time_view;
      LinearLayout publishedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishedTimeView == null) {
        break missingId;
      }

      id = ResourceIds.rv_sponsor;
      RecyclerView rvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsor == null) {
        break missingId;
      }

      id = ResourceIds.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ResourceIds.tv_author_names;
      AppCompatTextView tvAuthorNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorNames == null) {
        break missingId;
      }

      id = ResourceIds.tv_published_time;
      AppCompatTextView publishedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishedTimeText == null) {
        break missingId;
      }

      id = ResourceIds.tv_sponsor;
      AppCompatTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      // Field names and ids diverge here: tvPublishedLabel comes from tv_time_label, and
      // publishedTimeText above comes from tv_published_time. Search by id when tracing a field
      // into the layout.
      id = ResourceIds.tv_time_label;
      AppCompatTextView tvPublishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_updated_time;
      AppCompatTextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = ResourceIds.tv_updated_time_label;
      AppCompatTextView tvUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      id = ResourceIds.update_time_view;
      LinearLayout updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so when reached from inflate it is the caller's parent
      // rather than a view created for this binding.
      return new AuthorAndSponsorBinding(rootView, flAvatars, publishedTimeView, rvSponsor, timeView, tvAuthorNames, publishedTimeText, tvSponsor, tvPublishedLabel, updateTimeText, tvUpdateLabel, updateTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
