/*
 * Joins Hilt's ViewModel component with the entry point that supplies ViewModel factories.
 */
package app.resources;

public abstract class AppSubComponent
        implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
