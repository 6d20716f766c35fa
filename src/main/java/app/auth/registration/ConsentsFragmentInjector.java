/*
 * Declares one inject method that receives a ConsentsFragment instance to act on.
 */
package app.auth.registration;

import com.pririfen.ui.authentication.registration.ConsentsFragment;

public interface ConsentsFragmentInjector {
    void inject(ConsentsFragment consentsFragment);
}
