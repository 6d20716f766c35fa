package app.resources;

import app.components.FragmentComponentManager;
import app.injection.AndroidInjectorProvider;
import app.lifecycle.FragmentViewModelFactories;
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
        FragmentViewModelFactories.Injector,
        FragmentComponentManager.Injector,
        ViewModelInjectorProvider {
}
