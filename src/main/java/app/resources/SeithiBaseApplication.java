/*
 * Builds the app's dependency component on demand and injects the application's fields once, at
 * the start of onCreate, before the framework's own onCreate runs.
 */
package app.resources;

import android.app.Application;

import com.pririfen.SeithiApplication;

public abstract class SeithiBaseApplication
    extends
    Application
    implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
        new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
                // The manager calls this only when it first needs the component, then reuses the
                // result; the context module is bound to this application instance.
                return DaggerAppComponent.builder()
                    .contextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(SeithiBaseApplication.this))
                    .build();
            }
        }
    );

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    public boolean injected = false;

    public void injectMembers() {
        // The flag is set before injecting, so a second call returns without injecting again,
        // including one made during injection. The instance must be a SeithiApplication at run
        // time, or the cast throws ClassCastException.
        if (!injected) {
            injected = true;

            ((ApplicationInjector) generatedComponent())
                .inject((SeithiApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the fields are set before Application.onCreate
        // and any code after it.
        injectMembers();
        super.onCreate();
    }
}
