/*
 * Declares one accessor that returns an AnalyticsManager to its caller.
 */
package com.pririfen.di;

import com.pririfen.analytics.AnalyticsManager;

public interface VideoActivityEntryPoint {
  AnalyticsManager analyticsManager();
}
