/*
 * Assigns dependencies directly into a MainActivity's fields, one static method per field:
 * analytics, in-app updates, the SSO client, configuration, network monitoring and review prompts.
 * Each method performs a single assignment with no null check or ordering requirement between the
 * calls.
 */
package app.navigation;

import app.config.ConfigManager;
import app.inappupdate.InAppUpdateManager;
import app.resources.ReviewManagerHelper;

import com.valnedor.mobilesso.MobileSsoClient;
import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.ui.MainActivity;
import com.pririfen.util.NetworkMonitor;

public abstract class MainActivityFieldInjector {
  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInAppUpdateManager(MainActivity instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectSsoClient(MainActivity instance, MobileSsoClient ssoClient) {
    // The MobileSsoClient parameter is stored in the field named mobileSsoManager, so the
    // parameter name and the field name differ.
    instance.mobileSsoManager = ssoClient;
  }

  public static void injectConfigManager(MainActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectNetworkMonitor(MainActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectReviewManagerHelper(MainActivity instance,
      ReviewManagerHelper reviewManagerHelper) {
    instance.reviewManagerHelper = reviewManagerHelper;
  }
}
