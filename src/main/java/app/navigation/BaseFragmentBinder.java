/*
 * Writes dependencies straight into a BaseFragment's analyticsManager and appConfig fields. Each
 * static setter assigns one field without any null check.
 */
package app.navigation;

import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.app_config.AppConfig;
import com.pririfen.ui.BaseFragment;

public abstract class BaseFragmentBinder {
  public static void setAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void setAppConfig(BaseFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
