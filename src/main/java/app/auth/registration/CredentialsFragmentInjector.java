/*
 * Declares a single inject method whose one parameter is a CredentialsFragment.
 */
package app.auth.registration;

import com.pririfen.ui.authentication.registration.CredentialsFragment;

public interface CredentialsFragmentInjector {
    void inject(CredentialsFragment credentialsFragment);
}
