/*
 * Declares the single hook that injects dependencies into a SeithiApplication.
 */
package app.resources;

import com.pririfen.SeithiApplication;

public interface ApplicationInjector {
    void inject(SeithiApplication app);
}
