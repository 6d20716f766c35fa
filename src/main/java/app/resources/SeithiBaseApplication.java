package app.resources;

import android.app.Application;

import com.pririfen.SeithiApplication;

public abstract class SeithiBaseApplication
    extends
    Application
    implements
    wi.c_2 {
    public final ui.d_2 componentHolder = new ui.d_2(
        new ui.e_2() {
            @Override
            public Object get() {
                // Passes this application to the context module, so the component built here
                // belongs to this instance.
                return DaggerAppComponent.builder()
                    .contextModule(new vi.a_2(SeithiBaseApplication.this))
                    .build();
            }
        }
    );

    @Override
    public final Object H() {
        return getComponentHolder().H();
    }

    public final ui.d_2 getComponentHolder() {
        return componentHolder;
    }

    /**
     * Set to true before inject runs, so a nested or repeated call to injectMembers injects
     * nothing more.
     */
    public boolean injected = false;

    public void injectMembers() {
        if (!injected) {
            injected = true;

            ((ApplicationInjector) H())
                .inject((SeithiApplication) wi.e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so a subclass that calls super.onCreate first
        // finds its injected fields already set.
        injectMembers();
        super.onCreate();
    }
}
