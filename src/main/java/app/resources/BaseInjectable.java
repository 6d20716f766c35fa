package app.resources;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * Declares no members itself; a concrete subclass must implement every method of every listed
 * interface.
 */
public abstract class BaseInjectable implements
        // The activities' injector interfaces, each with its inject method in
        // DaggerAppComponent.ActivityCImpl:
        app.navigation.MainActivityInjector,
        app.navigation.PlayVideoActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, // "Injector" in the shrunk code; the activity-level entry point, as this is the activity component
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
