/*
 * Declares a single inject method accepting one InformationFragment instance.
 */
package app.auth.registration;

import com.pririfen.ui.authentication.registration.InformationFragment;

public interface InformationFragmentInjector {
    void inject(InformationFragment informationFragment);
}
