package app.resources;

import com.pririfen.di.AirshipReceiverEntryPoint;
import com.pririfen.di.VideoActivityEntryPoint;

/**
 * Lists ApplicationInjector, the type that SeithiBaseApplication.injectMembers casts its component
 * to before injecting.
 */
public abstract class AppEntryPoints
    implements
    ApplicationInjector,
    AirshipReceiverEntryPoint,
    VideoActivityEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
