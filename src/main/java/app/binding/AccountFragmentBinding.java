/*
 * Maps an inflated account screen layout onto typed fields, so callers reach each child view
 * without doing their own lookups. The static bind walks the root's children by resource id in a
 * fixed order, casts each hit to its expected widget type and hands them all to the constructor,
 * which only stores them. Two entries, the progress view and the toolbar, are wrapped in their own
 * binding classes, whose bind runs as part of this one. Every lookup except the content frame is
 * required, and the first absent id stops the walk and is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;

/**
 * Every field is final and set once in the constructor, so an instance never changes and a new
 * binding is needed for each new view tree.
 */
public final class AccountFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the object getRoot returns; bind fills it with the view passed in, cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView accountInfo;

  public final AppCompatButton btLogin;

  /**
   * The only field that can be null, because bind treats the content frame as optional.
   */
  public final FrameLayout flContent;

  public final LinearLayout groupAccount;

  public final LinearLayout llManageMeConnectAccount;

  /**
   * Holds a nested binding built by LayoutProgressBinding.bind over the progress container, not
   * the container view itself.
   */
  public final LayoutProgressBinding progressView;

  public final ScrollView srvContent;

  /**
   * Likewise a nested binding, built by SettingsToolbarBinding.bind over the toolbar child.
   */
  public final SettingsToolbarBinding toolbar;

  public final TextView tvAdvertiseWithUs;

  public final TextView tvAppVersion;

  public final TextView tvBookmark;

  public final TextView tvChannelId;

  public final TextView tvDisplay;

  public final TextView tvEdition;

  public final TextView tvHelpAndFeedback;

  public final TextView tvLogin;

  public final TextView tvManageMeConnectAccount;

  public final TextView tvMeReward;

  public final TextView tvDigitalNetwork;

  public final TextView tvNotifications;

  public final TextView tvPrivacyPolicy;

  public final TextView tvTellToday;

  public final TextView tvTermsOfService;

  public final TextView tvUsername;

  public AccountFragmentBinding(
      ConstraintLayout rootView,
      TextView accountInfo,
      AppCompatButton btLogin,
      FrameLayout flContent,
      LinearLayout groupAccount,
      LinearLayout llManageMeConnectAccount,
      LayoutProgressBinding progressView,
      ScrollView srvContent,
      SettingsToolbarBinding toolbar,
      TextView tvAdvertiseWithUs,
      TextView tvAppVersion,
      TextView tvBookmark,
      TextView tvChannelId,
      TextView tvDisplay,
      TextView tvEdition,
      TextView tvHelpAndFeedback,
      TextView tvLogin,
      TextView tvManageMeConnectAccount,
      TextView tvMeReward,
      TextView tvDigitalNetwork,
      TextView tvNotifications,
      TextView tvPrivacyPolicy,
      TextView tvTellToday,
      TextView tvTermsOfService,
      TextView tvUsername) {
    // Stores each argument as given with no null or type checks, since those belong to bind;
    // calling the constructor directly with nulls leaves required fields null.
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.btLogin = btLogin;
    this.flContent = flContent;
    this.groupAccount = groupAccount;
    this.llManageMeConnectAccount = llManageMeConnectAccount;
    this.progressView = progressView;
    this.srvContent = srvContent;
    this.toolbar = toolbar;
    this.tvAdvertiseWithUs = tvAdvertiseWithUs;
    this.tvAppVersion = tvAppVersion;
    this.tvBookmark = tvBookmark;
    this.tvChannelId = tvChannelId;
    this.tvDisplay = tvDisplay;
    this.tvEdition = tvEdition;
    this.tvHelpAndFeedback = tvHelpAndFeedback;
    this.tvLogin = tvLogin;
    this.tvManageMeConnectAccount = tvManageMeConnectAccount;
    this.tvMeReward = tvMeReward;
    this.tvDigitalNetwork = tvDigitalNetwork;
    this.tvNotifications = tvNotifications;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTellToday = tvTellToday;
    this.tvTermsOfService = tvTermsOfService;
    this.tvUsername = tvUsername;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fills the fields in three steps: look each id up among the root's children, leave the labeled
   * block on the first null, otherwise construct. The variable id is set just before each required
   * lookup, so when the block is left by break it names exactly the view that was missing. Lookups
   * run in the order written, so when several views are absent only the first in that order is
   * reported.
   */
  public static AccountFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.account_info;
      TextView accountInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = ResourceIds.bt_login;
      AppCompatButton btLogin = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Example: if account_info was found but bt_login is absent, id equals bt_login at this
      // break, so the exception text after the block is the fixed prefix followed by that id's
      // resource name.
      if (btLogin == null) {
        break missingId;
      }

      // Optional view; may be null.
      FrameLayout flContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ResourceIds.fl_content);

      // The content frame lookup above does not assign id, so id still holds bt_login there; this
      // causes no harm because that lookup never breaks.
      id = ResourceIds.group_account;
      LinearLayout groupAccount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = ResourceIds.ll_manage_me_connect_account;
      LinearLayout llManageMeConnectAccount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llManageMeConnectAccount == null) {
        break missingId;
      }

      id = ResourceIds.progress_view;
      // Only the container's presence is checked here. Whatever is inside it is left to
      // LayoutProgressBinding.bind, and any exception from there propagates and skips the remaining
      // checks.
      View progressView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressView =
          LayoutProgressBinding.bind(progressView);

      id = ResourceIds.srv_content;
      ScrollView srvContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (srvContent == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside SettingsToolbarBinding.bind also escapes this method directly
      // rather than through the missing-id path.
      SettingsToolbarBinding binding_toolbar = SettingsToolbarBinding.bind(toolbar);

      id = ResourceIds.tv_advertise_with_us;
      TextView tvAdvertiseWithUs = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiseWithUs == null) {
        break missingId;
      }

      id = ResourceIds.tv_app_version;
      TextView tvAppVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = ResourceIds.tv_bookmark;
      TextView tvBookmark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = ResourceIds.tv_channel_id;
      TextView tvChannelId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChannelId == null) {
        break missingId;
      }

      id = ResourceIds.tv_display;
      TextView tvDisplay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = ResourceIds.tv_edition;
      TextView tvEdition = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = ResourceIds.tv_help_and_feedback;
      TextView tvHelpAndFeedback = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndFeedback == null) {
        break missingId;
      }

      id = ResourceIds.tv_Login;
      TextView tvLogin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ResourceIds.tv_manage_me_connect_account;
      TextView tvManageMeConnectAccount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvManageMeConnectAccount == null) {
        break missingId;
      }

      id = ResourceIds.tv_me_reward;
      TextView tvMeReward = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMeReward == null) {
        break missingId;
      }

      id = ResourceIds.tv_valnedor_digital_network;
      TextView tvDigitalNetwork = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalNetwork == null) {
        break missingId;
      }

      id = ResourceIds.tv_notifications;
      TextView tvNotifications = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = ResourceIds.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ResourceIds.tv_tell_today;
      TextView tvTellToday = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTellToday == null) {
        break missingId;
      }

      id = ResourceIds.tv_terms_of_service;
      TextView tvTermsOfService = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = ResourceIds.tv_username;
      TextView tvUsername = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root that is not
      // a ConstraintLayout fails with ClassCastException rather than with the missing-id message.
      return new AccountFragmentBinding((ConstraintLayout) rootView, accountInfo, btLogin, flContent,
          groupAccount, llManageMeConnectAccount, binding_progressView, srvContent, binding_toolbar,
          tvAdvertiseWithUs, tvAppVersion, tvBookmark, tvChannelId, tvDisplay, tvEdition,
          tvHelpAndFeedback, tvLogin, tvManageMeConnectAccount, tvMeReward,
          tvDigitalNetwork, tvNotifications, tvPrivacyPolicy, tvTellToday,
          tvTermsOfService, tvUsername);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a binding with a
    // required field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
