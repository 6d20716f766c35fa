/*
 * Binds a live TV banner layout: a card with an image, a gradient, live indicator, title and
 * countdown texts, clock and soundwave icons, start and end containers and two dividers. bind
 * searches the given root for each view in declaration order, checking every required lookup and
 * leaving the two guidelines optional. Four views are also exposed under a second field name, each
 * pair set from one constructor argument. Any required miss throws with the missing id's resource
 * name, and no partly filled holder is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LiveTvBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Also reachable as bannerLayout; both fields are final and set once in the constructor from the
   * same argument.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  /** The same view as clBanner, under the name some callers use. */
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout clLiveIndicator;

  @NonNull
  public final ConstraintLayout clLiveTvDetails;

  @NonNull
  public final ConstraintLayout clText;

  /**
   * Null when the layout has no guideline_end; guidelineStart behaves the same way, and neither
   * can cause bind to fail.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icCountdownClock;

  /** The same view as icCountdownClock, under the name some callers use. */
  public final ImageView countdownClockIcon;

  @NonNull
  public final ConstraintLayout icEnd;

  @NonNull
  public final ImageView icSoundwave;

  @NonNull
  public final ConstraintLayout icStart;

  @NonNull
  public final ShapeableImageView liveImage;

  /**
   * Found among the descendants of rootView under the id root, so it is an inner layout distinct
   * from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout root;

  /** The same view as root, under the name some callers use. */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  /**
   * Same object as countdownTimerText; setting text through either name changes the one view.
   */
  @NonNull
  public final TextView txtCountdownTimer;

  /** The same view as txtCountdownTimer, under the name some callers use. */
  public final TextView countdownTimerText;

  @NonNull
  public final TextView txtLive;

  @NonNull
  public final TextView txtTvTitle;

  @NonNull
  public final View vGradient;

  /**
   * Takes the root and nineteen views in declaration order, with the two guidelines as the only
   * nullable ones; each alias field copies its partner's argument, so the pair always refers to
   * one view.
   */
  public LiveTvBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clLiveIndicator, @NonNull ConstraintLayout clLiveTvDetails,
      @NonNull ConstraintLayout clText, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull ImageView icCountdownClock,
      @NonNull ConstraintLayout icEnd, @NonNull ImageView icSoundwave,
      @NonNull ConstraintLayout icStart, @NonNull ShapeableImageView liveImage,
      @NonNull ConstraintLayout root, @NonNull View topDivider,
      @NonNull TextView txtCountdownTimer, @NonNull TextView txtLive, @NonNull TextView txtTvTitle,
      @NonNull View vGradient) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.clBanner = clBanner;
    this.bannerLayout = clBanner;
    this.clLiveIndicator = clLiveIndicator;
    this.clLiveTvDetails = clLiveTvDetails;
    this.clText = clText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icCountdownClock = icCountdownClock;
    this.countdownClockIcon = icCountdownClock;
    this.icEnd = icEnd;
    this.icSoundwave = icSoundwave;
    this.icStart = icStart;
    this.liveImage = liveImage;
    this.root = root;
    this.rootLayout = root;
    this.topDivider = topDivider;
    this.txtCountdownTimer = txtCountdownTimer;
    this.countdownTimerText = txtCountdownTimer;
    this.txtLive = txtLive;
    this.txtTvTitle = txtTvTitle;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer view passed to bind, not the inner root field; this is the view to attach
    // when placing the banner in a parent.
    return rootView;
  }

  @NonNull
  public static LiveTvBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first required lookup; from here until v_gradient, each step overwrites id before
      // searching, so a break reports only the latest id.
      id = ResourceIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = ResourceIds.cl_live_indicator;
      ConstraintLayout clLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clLiveIndicator == null) {
        break missingId;
      }

      id = ResourceIds.cl_live_tv_details;
      ConstraintLayout clLiveTvDetails = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTvDetails == null) {
        break missingId;
      }

      id = ResourceIds.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      // Optional views: may be absent from the layout
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, ResourceIds.guideline_end);
      // Like guidelineEnd, looked up without touching id, so id still holds cl_text here and is
      // replaced at the next required lookup.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, ResourceIds.guideline_start);

      id = ResourceIds.ic_countdown_clock;
      ImageView icCountdownClock = ViewBindings.findChildViewById(rootView, id);
      if (icCountdownClock == null) {
        break missingId;
      }

      id = ResourceIds.ic_end;
      ConstraintLayout icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = ResourceIds.ic_soundwave;
      ImageView icSoundwave = ViewBindings.findChildViewById(rootView, id);
      if (icSoundwave == null) {
        break missingId;
      }

      id = ResourceIds.ic_start;
      ConstraintLayout icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      id = ResourceIds.live_image;
      ShapeableImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      // If only the outer view carries the id root and no inner view does, this child search
      // returns null and bind throws naming root.
      id = ResourceIds.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = ResourceIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.txt_countdown_timer;
      TextView txtCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownTimer == null) {
        break missingId;
      }

      id = ResourceIds.txt_live;
      TextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = ResourceIds.txt_tv_title;
      TextView txtTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTvTitle == null) {
        break missingId;
      }

      id = ResourceIds.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // Reached only after all seventeen required lookups succeed; the outer root is then cast, so
      // a layout whose top element is not a ConstraintLayout fails here with a ClassCastException.
      return new LiveTvBannerBinding((ConstraintLayout) rootView, bottomDivider, cardView, clBanner,
          clLiveIndicator, clLiveTvDetails, clText, guidelineEnd, guidelineStart, icCountdownClock,
          icEnd, icSoundwave, icStart, liveImage, root, topDivider, txtCountdownTimer, txtLive,
          txtTvTitle, vGradient);
    }
    // Example: with txt_live absent, control arrives with id set to ResourceIds.txt_live,
    // txt_tv_title and v_gradient are never searched, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
