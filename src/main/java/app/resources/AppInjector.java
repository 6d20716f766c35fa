package app.resources;

import com.pririfen.SeithiApplication;
import com.pririfen.app_config.AppConfig;
import com.pririfen.util.NetworkMonitor;

/**
 * Each setter writes its argument straight into a field of the application with no null check, so
 * passing null clears that field.
 */
public abstract class AppInjector {

    /**
     * The primary and secondary setters take the same type, so passing one for the other still
     * compiles. Call the setter that matches the field.
     */
    // With SeithiApplication.primaryDependency (AnalyticsManager).
    public static void injectPrimaryDependency(
        SeithiApplication application,
        dagger.Lazy primaryDependency
    ) {
        application.primaryDependency = primaryDependency;
    }

    public static void injectSecondaryDependency(
        SeithiApplication application,
        dagger.Lazy secondaryDependency
    ) {
        application.secondaryDependency = secondaryDependency;
    }

    public static void injectAppConfig(SeithiApplication application, AppConfig appConfig) {
        application.appConfig = appConfig;
    }

    public static void injectNetworkMonitor(SeithiApplication application, NetworkMonitor networkMonitor) {
        application.networkMonitor = networkMonitor;
    }
}
