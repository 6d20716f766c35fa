/*
 * Gathers the application-level Hilt entry points and injector interfaces into one abstract type,
 * including ApplicationInjector, the type SeithiBaseApplication.injectMembers casts its component
 * to before injecting.
 */
package app.resources;

public abstract class AppEntryPoints
    implements
    ApplicationInjector,
    com.pririfen.di.AirshipReceiverEntryPoint,
    // With mediaPlaybackProvider() in DaggerAppComponent.SingletonCImpl:
    com.pririfen.di.MediaPlaybackEntryPoint,
    // With analyticsManager() in DaggerAppComponent.SingletonCImpl:
    com.pririfen.di.VideoActivityEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
