/*
 * Writes the given AnalyticsManager into a PlayVideoActivity's analyticsManager field through one
 * direct assignment, with no checks.
 */
package app.navigation;

import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.ui.PlayVideoActivity;

public abstract class PlayVideoActivityFieldInjector {
  public static void injectAnalyticsManager(PlayVideoActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
