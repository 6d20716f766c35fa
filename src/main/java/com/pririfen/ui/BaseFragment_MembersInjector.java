package com.pririfen.ui;

import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.app_config.AppConfig;

/**
 * Writes the injected fields of BaseFragment, one setter a field, with no checks.
 */
public abstract class BaseFragment_MembersInjector {
  public static void injectAnalyticsManager(BaseFragment<?> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppConfig(BaseFragment<?> instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
