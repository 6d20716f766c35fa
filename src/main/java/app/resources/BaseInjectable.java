package app.resources;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.AndroidInjectorProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.navigation.MainActivityInjector;
import app.navigation.PlayVideoActivityInjector;
import app.viewmodel.ViewModelInjectorProvider;

/**
 * Declares no members itself; a concrete subclass must implement every method of all six
 * interfaces.
 */
public abstract class BaseInjectable implements MainActivityInjector,
        PlayVideoActivityInjector,
        AndroidInjectorProvider,
        DefaultViewModelFactories.ActivityEntryPoint, // "Injector" in the shrunk code; the activity-level entry point, as this is the activity component
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewModelInjectorProvider {
}
