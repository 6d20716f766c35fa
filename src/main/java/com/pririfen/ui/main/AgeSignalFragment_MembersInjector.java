package com.pririfen.ui.main;

import com.pririfen.analytics.AnalyticsManager;

/**
 * Writes the injected fields of AgeSignalFragment, one setter a field, with no checks.
 */
public abstract class AgeSignalFragment_MembersInjector {
  public static void injectAnalyticsManager(AgeSignalFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
