/*
 * Combines Hilt's activity-retained component with entry points for building activity components
 * and for reaching the retained lifecycle, as one abstract type.
 */
package app.resources;

public abstract class AppComponent
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
