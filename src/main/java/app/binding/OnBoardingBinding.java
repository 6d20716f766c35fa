/*
 * Holds typed references to the views of a screen with a ViewPager2, a circle indicator, a logo, a
 * button bar and several text views, under a root kept as a plain View. bind looks up each child
 * by resource id in constructor order. It throws a NullPointerException naming the first required
 * view that is absent. The text bar is looked up without a check, so it is null when the layout
 * omits it; every other field is non-null after bind returns. The root is never cast, so any View
 * type is accepted as the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class OnBoardingBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns View and bind needs no cast of
   * the root.
   */
  public final View rootView;

  public final LinearLayout bottomButtonBar;

  public final LinearLayout bottomTextBar;

  public final Button exploreButton;

  public final TextView loginText;

  public final TextView signupText;

  public final ImageView logoImage;

  public final CircleIndicator3 indicator;

  public final TextView onBoardText;

  public final TextView skipText;

  public final ViewPager2 pager;

  public OnBoardingBinding(View rootView, LinearLayout bottomButtonBar,
      LinearLayout bottomTextBar, Button exploreButton,
      TextView loginText, TextView signupText, ImageView logoImage,
      CircleIndicator3 indicator, TextView onBoardText,
      TextView skipText, ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.bottomTextBar = bottomTextBar;
    this.exploreButton = exploreButton;
    this.loginText = loginText;
    this.signupText = signupText;
    this.logoImage = logoImage;
    this.indicator = indicator;
    this.onBoardText = onBoardText;
    this.skipText = skipText;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OnBoardingBinding bind(View rootView) {
    // Breaks out of the block with id set to the first missing required view;
    // bottomTextBar may be null.
    int id;
    missingId: {
      id = ResourceIds.bottom_bt_bar;
      LinearLayout bottomBtBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtBar == null) {
        break missingId;
      }

      // The id is passed inline, so id keeps the button bar's id. An absent text bar leaves
      // bottomTxtBar null without breaking out.
      LinearLayout bottomTxtBar = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.bottom_txt_bar);

      id = ResourceIds.bt_explore;
      Button btExplore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btExplore == null) {
        break missingId;
      }

      id = ResourceIds.bt_login;
      // The cast is to TextView, so any TextView subclass placed under this id binds here.
      TextView btLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = ResourceIds.bt_signup;
      TextView btSignup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = ResourceIds.iv_seithi_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.rv_indicator;
      CircleIndicator3 rvIndicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = ResourceIds.tvOnBoard;
      TextView tvOnBoard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoard == null) {
        break missingId;
      }

      id = ResourceIds.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = ResourceIds.view_pager_on_board;
      ViewPager2 viewPagerOnBoard = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoard == null) {
        break missingId;
      }

      return new OnBoardingBinding(rootView, bottomBtBar, bottomTxtBar, btExplore, btLogin, btSignup,
          ivLogo, rvIndicator, tvOnBoard, tvSkip, viewPagerOnBoard);
    }
    // For example, with tv_skip absent, id holds ResourceIds.tv_skip, the message ends with that
    // resource's name, and the view pager lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
