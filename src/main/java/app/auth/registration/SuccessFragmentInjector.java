/*
 * Declares one inject method receiving a SuccessFragment instance.
 */
package app.auth.registration;

import com.pririfen.ui.authentication.registration.SuccessFragment;

public interface SuccessFragmentInjector {
    void inject(SuccessFragment successFragment);
}
