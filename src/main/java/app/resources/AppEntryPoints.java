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
    qi.a_2.a_3,
    ui.b_2.b_3,
    wi.a_2 {
}
